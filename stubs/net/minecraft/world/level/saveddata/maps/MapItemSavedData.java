// Stand-in for Minecraft.
package net.minecraft.world.level.saveddata.maps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
public class MapItemSavedData {
	/**
	 * Keeps only the dimension; no centre, scale or colours.
	 */
	public final ResourceKey<Level> dimension;
	public MapItemSavedData(ResourceKey<Level> dimension) { this.dimension = dimension; }
}
