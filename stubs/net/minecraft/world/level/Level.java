// Stand-in for Minecraft: all dimensions share map data, as on a server.
package net.minecraft.world.level;
import net.minecraft.resources.*;
import net.minecraft.world.level.saveddata.maps.*;
public record Level(ResourceKey<Level> dimension) {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION, ResourceLocation.parse("overworld"));
	public static final java.util.Map<MapId, MapItemSavedData> MAPS = new java.util.HashMap<>();
	public MapItemSavedData getMapData(MapId id) { return MAPS.get(id); }
}
