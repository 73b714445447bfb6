// Stand-in for Minecraft.
package net.minecraft.network.codec;
import java.util.function.*;
public record StreamCodec<B, V>(BiConsumer<B, V> encode, Function<B, V> decode) {
	public <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
		return new StreamCodec<>((buf, o) -> encode.accept(buf, from.apply(o)), buf -> to.apply(decode.apply(buf)));
	}
	/**
	 * Only the four-field composite exists here; the game has overloads for other field counts.
	 */
	public static <B, C, T1, T2, T3, T4> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2, Function<C, T2> g2,
			StreamCodec<? super B, T3> c3, Function<C, T3> g3, StreamCodec<? super B, T4> c4, Function<C, T4> g4, com.mojang.serialization.Codec.Function4<T1, T2, T3, T4, C> constructor) {
		return new StreamCodec<>((buf, v) -> {
			c1.encode.accept(buf, g1.apply(v)); c2.encode.accept(buf, g2.apply(v)); c3.encode.accept(buf, g3.apply(v)); c4.encode.accept(buf, g4.apply(v));
		}, buf -> constructor.apply(c1.decode.apply(buf), c2.decode.apply(buf), c3.decode.apply(buf), c4.decode.apply(buf)));
	}
}
