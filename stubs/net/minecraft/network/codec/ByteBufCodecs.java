// Stand-in for Minecraft.
package net.minecraft.network.codec;
import net.minecraft.network.RegistryFriendlyByteBuf;
public class ByteBufCodecs {
	public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>(RegistryFriendlyByteBuf::writeVarInt, RegistryFriendlyByteBuf::readVarInt);
	public static <B extends RegistryFriendlyByteBuf, V, C extends java.util.Collection<V>> StreamCodec<B, C> collection(java.util.function.IntFunction<C> factory, StreamCodec<? super B, V> element) {
		return new StreamCodec<>((buf, values) -> {
			buf.writeVarInt(values.size());
			values.forEach(v -> element.encode().accept(buf, v));
		}, buf -> {
			int size = buf.readVarInt();
			C values = factory.apply(size);
			for (int i = 0; i < size; i++) values.add(element.decode().apply(buf));
			return values;
		});
	}
}
