// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.world.item.Items.Item;
import net.neoforged.neoforge.client.IItemDecorator;
public class RegisterItemDecorationsEvent extends net.neoforged.bus.api.Event {
	private final Map<Item, List<IItemDecorator>> decorators;
	public RegisterItemDecorationsEvent(Map<Item, List<IItemDecorator>> decorators) { this.decorators = decorators; }
	public void register(Item item, IItemDecorator decorator) { decorators.computeIfAbsent(item, i -> new ArrayList<>()).add(decorator); }
}
