// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
public class RegisterItemDecorationsEvent extends net.neoforged.bus.api.Event {
	public void register(net.minecraft.world.item.Items.Item item, net.neoforged.neoforge.client.IItemDecorator decorator) {
		net.minecraft.client.gui.GuiGraphics.DECORATORS.computeIfAbsent(item, i -> new java.util.ArrayList<>()).add(decorator);
	}
}
