// Stand-in for NeoForge.
package net.neoforged.neoforge.client;
import net.minecraft.client.gui.*;
public interface IItemDecorator {
	boolean render(GuiGraphics guiGraphics, Font font, net.minecraft.world.item.ItemStack stack, int xOffset, int yOffset);
}
