// Stand-in for DataFixerUpper: encodes to plain Java values and back.
package com.mojang.serialization;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.Function;
/**
 * Bad input throws here; the library's codecs return an error DataResult.
 */
public record Codec<A>(Function<A, Object> encode, Function<Object, A> decode) {
	public static final Codec<Integer> INT = new Codec<>(i -> i, o -> (Integer) o);
	public Codec<List<A>> listOf() { return new Codec<>(l -> l.stream().map(encode).toList(), o -> ((List<?>) o).stream().map(decode).toList()); }
	public <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return new Codec<>(b -> encode.apply(from.apply(b)), o -> to.apply(decode.apply(o))); }
	public RecordCodecBuilder<Object, A> fieldOf(String name) { return new RecordCodecBuilder<>(name, this, null); }
	public interface Function4<A, B, C, D, R> {
		R apply(A a, B b, C c, D d);
	}
}
