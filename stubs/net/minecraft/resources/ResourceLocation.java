// Stand-in for Minecraft: a namespaced id.
package net.minecraft.resources;
import com.mojang.serialization.Codec;
import net.minecraft.network.codec.StreamCodec;
public record ResourceLocation(String id) {
	public static final Codec<ResourceLocation> CODEC = new Codec<>(ResourceLocation::id, o -> parse((String) o));
	public static final StreamCodec<net.minecraft.network.RegistryFriendlyByteBuf, ResourceLocation> STREAM_CODEC = new StreamCodec<>((buf, id) -> buf.writeUtf(id.id), buf -> parse(buf.readUtf()));
	/**
	 * Accepts any text; the game's parse throws on invalid characters.
	 */
	public static ResourceLocation parse(String id) { return new ResourceLocation(id.contains(":") ? id : "minecraft:" + id); }
	public String toString() { return id; }
}
