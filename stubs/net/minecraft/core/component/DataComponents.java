// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.level.saveddata.maps.MapId;

public class DataComponents {
	public static final Type<MapId> MAP_ID = new Type<>();
	public static final Type<MapDecorations> MAP_DECORATIONS = new Type<>();
	public static final Type<Component> CUSTOM_NAME = new Type<>();
	public static class Type<T> {}
}
