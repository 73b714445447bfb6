// Stand-in for DataFixerUpper: four fields, as a Map by name.
package com.mojang.serialization.codecs;
import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.function.Function;
public record RecordCodecBuilder<O, F>(String name, Codec<F> codec, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
	public <R> RecordCodecBuilder<R, F> forGetter(Function<R, F> getter) { return new RecordCodecBuilder<>(name, codec, getter); }
	Object encode(O o) { return codec.encode().apply(getter.apply(o)); }
	F decode(Object map) { return codec.decode().apply(((Map<?, ?>) map).get(name)); }
	public static class Instance<O> {
		/**
		 * Only four-field groups exist here; the library's group takes one to sixteen fields.
		 */
		public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) { return new P4<>(a, b, c, d); }
	}
	public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
		public Codec<O> apply(Instance<O> instance, Codec.Function4<A, B, C, D, O> constructor) {
			return new Codec<>(o -> Map.of(a.name, a.encode(o), b.name, b.encode(o), c.name, c.encode(o), d.name, d.encode(o)),
					m -> constructor.apply(a.decode(m), b.decode(m), c.decode(m), d.decode(m)));
		}
	}
}
