// Stand-in for Minecraft.
package net.minecraft.world.item.component;
import java.util.Map;
public record MapDecorations(Map<String, Entry> decorations) {
	public static final MapDecorations EMPTY = new MapDecorations(Map.of());
	/**
	 * Lacks the game's rotation field.
	 */
	public record Entry(net.minecraft.core.Holder<net.minecraft.world.level.saveddata.maps.MapDecorationType> type, double x, double z) {}
}
