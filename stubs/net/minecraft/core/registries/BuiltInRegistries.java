// Stand-in for Minecraft.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;
public class BuiltInRegistries {
	public static final Registry<MapDecorationType> MAP_DECORATION_TYPE = new Registry<>();
	static {
		// Registers just four of the game's decoration types.
		for (String id : new String[] {"player", "red_x", "mansion", "monument"})
			MAP_DECORATION_TYPE.byId.put(net.minecraft.resources.ResourceLocation.parse(id), new MapDecorationType(id, !id.equals("player")));
	}
}
