// Stand-in for Minecraft: player is null for the console; there are no operators to broadcast to.
package net.minecraft.commands;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.*;
import net.minecraft.server.level.ServerPlayer;
public record CommandSourceStack(ServerPlayer player, int permissionLevel, Consumer<String> feedback) {
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
		return player;
	}
	/**
	 * The broadcast flag is ignored; Minecraft also notifies operators.
	 */
	public void sendSuccess(Supplier<net.minecraft.network.chat.Component> message, boolean broadcast) { feedback.accept(message.get().getString()); }
}
