// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.saveddata.maps.*;

public record Level(ResourceKey<Level> dimension, Map<MapId, MapItemSavedData> maps) {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("overworld"));
	public MapItemSavedData getMapData(MapId id) { return maps.get(id); }
}
