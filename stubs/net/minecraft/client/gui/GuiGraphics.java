// Stand-in for Minecraft: records the strings drawn; runs NeoForge's item decorators.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.world.item.Items.Item;
import net.neoforged.neoforge.client.IItemDecorator;
public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	public static final Map<Item, List<IItemDecorator>> DECORATORS = new HashMap<>();
	public GuiGraphics pose() { return this; }
	public void pushPose() {}
	public void translate(double x, double y, double z) {}
	public void popPose() {}
	public void drawString(Font font, String text, int x, int y, int color, boolean shadow) { drawn.add(text); }
	/**
	 * Only registered decorators run; the game also draws the count, durability bar and cooldown.
	 */
	public void renderItemDecorations(Font font, net.minecraft.world.item.ItemStack stack, int x, int y) {
		DECORATORS.getOrDefault(stack.getItem(), List.of()).forEach(d -> d.render(this, font, stack, x, y));
	}
}
