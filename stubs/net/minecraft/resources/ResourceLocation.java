// Stand-in for Minecraft.
package net.minecraft.resources;
import com.mojang.serialization.Codec;
import net.minecraft.network.codec.StreamCodec;
public record ResourceLocation(String namespace, String path) {
	public static final Codec<ResourceLocation> CODEC = new Codec<>(ResourceLocation::toString, o -> parse((String) o));
	public static final StreamCodec<net.minecraft.network.RegistryFriendlyByteBuf, ResourceLocation> STREAM_CODEC = new StreamCodec<>((buf, id) -> buf.writeUtf(id.toString()), buf -> parse(buf.readUtf()));
	public static ResourceLocation parse(String id) {
		String[] parts = id.split(":", 2);
		return parts.length == 1 ? new ResourceLocation("minecraft", id) : new ResourceLocation(parts[0], parts[1]);
	}
	public String toString() { return namespace + ":" + path; }
}
