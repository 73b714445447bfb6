/*
 * Draws a green checkmark over a filled map's slot when the local player's synced visited-treasure
 * attachment holds a matching marker. render returns false early when there is no player, for
 * merchant offer results with the villager option off, and for maps without a treasure entry;
 * otherwise it compares the map's marker using the player's current dimension, the marker's
 * decoration type and the configured radius.
 */
package com.vallano.beenthere.client;

import com.vallano.beenthere.Config;
import com.vallano.beenthere.attachment.ModAttachments;
import com.vallano.beenthere.attachment.VisitedTreasures;
import com.vallano.beenthere.util.TreasureMapHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.IItemDecorator;

public class TreasureCheckItemDecorator implements IItemDecorator {

    private static final int CHECK_COLOR = 0x55FF55;

    @Override
    public boolean render(GuiGraphics guiGraphics, Font font, ItemStack stack, int xOffset, int yOffset) {
        LocalPlayer player = Minecraft.getInstance().player;
        // Outside a world there is no local player and no attachment to read.
        if (player == null) return false;
        // With the option off, results of the open merchant menu's offers get no check.
        if (!Config.ENABLE_VILLAGER_OFFER_CHECK.get() && player.containerMenu instanceof MerchantMenu menu
                && menu.getOffers().stream().anyMatch(offer -> offer.getResult() == stack)) return false;

        var treasureEntry = TreasureMapHelper.getTreasureEntry(stack);
        if (treasureEntry.isEmpty()) return false;

        var entry = treasureEntry.get();
        // The player's current dimension stands in for the map's, so a map is checked against
        // entries recorded in whichever dimension the player is in now.
        ResourceKey<Level> currentDim = player.level().dimension();
        ResourceLocation decoType = TreasureMapHelper.getDecorationTypeId(entry.type());
        double radius = Config.EXPLORATION_RADIUS.get();

        VisitedTreasures tracked = player.getData(ModAttachments.VISITED_TREASURES);
        // This reads the client copy of the attachment, which is present there because the
        // attachment type is synced.
        if (!tracked.isVisited(currentDim, entry.x(), entry.z(), decoType, radius)) return false;

        guiGraphics.pose().pushPose();
        // Draw the checkmark above the item model.
        guiGraphics.pose().translate(0, 0, 300);
        // Offset 9 places the glyph in the lower right of the 16-pixel slot; the final true draws
        // it with a shadow.
        guiGraphics.drawString(font, "✔", xOffset + 9, yOffset + 9, CHECK_COLOR, true);
        guiGraphics.pose().popPose();
        return true;
    }
}
