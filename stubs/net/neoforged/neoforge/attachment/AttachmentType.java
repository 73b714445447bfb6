// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment;
import com.mojang.serialization.Codec;
import java.util.function.Supplier;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
public record AttachmentType<T>(Supplier<T> defaultValue, Codec<T> codec, StreamCodec<? super RegistryFriendlyByteBuf, T> sync, boolean copied) {
	public static <T> AttachmentType<T> builder(Supplier<T> defaultValue) { return new AttachmentType<>(defaultValue, null, null, false); }
	public AttachmentType<T> serialize(Codec<T> codec) { return new AttachmentType<>(defaultValue, codec, sync, copied); }
	public AttachmentType<T> sync(StreamCodec<? super RegistryFriendlyByteBuf, T> sync) { return new AttachmentType<>(defaultValue, codec, sync, copied); }
	public AttachmentType<T> copyOnDeath() { return new AttachmentType<>(defaultValue, codec, sync, true); }
	public AttachmentType<T> build() { return this; }
}
