/*
 * Adds /beenthere reset, limited to permission level 2, which replaces the caller's
 * visited-treasure attachment with EMPTY. Sources that are not a player fail with a command error
 * before anything changes.
 */
package com.vallano.beenthere.command;

import com.vallano.beenthere.BeenThere;
import com.vallano.beenthere.attachment.ModAttachments;
import com.vallano.beenthere.attachment.VisitedTreasures;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = BeenThere.MODID)
public class ModCommands {

    @SubscribeEvent
    static void onRegisterCommands(RegisterCommandsEvent event) {
        // With no executes of its own, /beenthere alone is rejected as incomplete.
        event.getDispatcher().register(Commands.literal("beenthere")
                .requires(src -> src.hasPermission(2))
                .then(Commands.literal("reset")
                        .executes(ModCommands::resetSelf)));
    }

    private static int resetSelf(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer player = ctx.getSource().getPlayerOrException();
        // Setting the synced attachment on the server also sends the empty set to the client,
        // clearing its checkmarks.
        player.setData(ModAttachments.VISITED_TREASURES, VisitedTreasures.EMPTY);
        // The true flag also reports the reset to other operators.
        ctx.getSource().sendSuccess(() -> Component.literal("Been There: cleared your visited treasures."), true);
        return 1;
    }
}
