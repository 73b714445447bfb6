// Stand-in for Minecraft.
package net.minecraft.core.component;
public class DataComponents {
	public static final Type<net.minecraft.world.level.saveddata.maps.MapId> MAP_ID = new Type<>();
	public static final Type<net.minecraft.world.item.component.MapDecorations> MAP_DECORATIONS = new Type<>();
	public static final Type<net.minecraft.network.chat.Component> CUSTOM_NAME = new Type<>();
	public static class Type<T> {}
}
