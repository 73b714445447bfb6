// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
public class Player {
	public final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private final Inventory inventory = new Inventory();
	public Object containerMenu;
	public Level level;
	/**
	 * No height is kept; the game's players also have a y coordinate.
	 */
	public double x, z;
	public int tickCount;
	public Level level() { return level; }
	public double getX() { return x; }
	public double getZ() { return z; }
	public Inventory getInventory() { return inventory; }
	public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue().get()); }
	public <T> T setData(Supplier<AttachmentType<T>> type, T value) { return (T) attachments.put(type.get(), value); }
	public static class Inventory {
		public final List<net.minecraft.world.item.ItemStack> items = new ArrayList<>();
	}
}
