// Stand-in for Minecraft.
package net.minecraft.world.level;
import net.minecraft.resources.*;
import net.minecraft.world.level.saveddata.maps.*;
public record Level(ResourceKey<Level> dimension, java.util.Map<MapId, MapItemSavedData> maps) {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION, ResourceLocation.parse("overworld"));
	public MapItemSavedData getMapData(MapId id) { return maps.get(id); }
}
