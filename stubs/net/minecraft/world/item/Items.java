// Stand-in for Minecraft.
package net.minecraft.world.item;
public class Items {
	public static final Item FILLED_MAP = new Item("Map");
	public record Item(String name) {}
}
