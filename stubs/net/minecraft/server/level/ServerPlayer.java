// Stand-in for Minecraft: as with NeoForge, setData syncs an attachment to the client copy.
package net.minecraft.server.level;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.attachment.AttachmentType;
public class ServerPlayer extends Player {
	public Player client;
	@Override
	public <T> T setData(java.util.function.Supplier<AttachmentType<T>> type, T value) {
		AttachmentType<T> t = type.get();
		if (client != null && t.sync() != null) {
			RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
			t.sync().encode().accept(buf, value);
			client.attachments.put(t, t.sync().decode().apply(buf));
		}
		return super.setData(type, value);
	}
}
