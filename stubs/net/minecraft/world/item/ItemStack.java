// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.world.item.Items.Item;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
/**
 * No count and no default components from the item here, only components set on the stack.
 */
public class ItemStack {
	private final Item item;
	private final Map<DataComponents.Type<?>, Object> components = new HashMap<>();
	public ItemStack(Item item) { this.item = item; }
	public Item getItem() { return item; }
	public boolean is(Item other) { return item == other; }
	public <T> T get(DataComponents.Type<T> type) { return (T) components.get(type); }
	public <T> T getOrDefault(DataComponents.Type<T> type, T fallback) { return Optional.ofNullable(get(type)).orElse(fallback); }
	public <T> void set(DataComponents.Type<T> type, T value) { components.put(type, value); }
	public Component getHoverName() { return getOrDefault(DataComponents.CUSTOM_NAME, Component.literal(item.name())); }
}
