// Stand-in for DataFixerUpper: a record codec of four fields, as a Map by field name.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.Codec.Function4;
import java.util.*;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Codec.Field<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
	void encode(O o, Map<String, Object> map) { map.put(field.name(), field.codec().encode().apply(getter.apply(o))); }
	F decode(Object map) { return field.codec().decode().apply(((Map<?, ?>) map).get(field.name())); }
	public static class Instance<O> {
		public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
			return new P4<>(a, b, c, d);
		}
	}
	public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
		public Codec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> constructor) {
			return new Codec<>(o -> {
				Map<String, Object> map = new HashMap<>();
				a.encode(o, map); b.encode(o, map); c.encode(o, map); d.encode(o, map);
				return map;
			}, m -> constructor.apply(a.decode(m), b.decode(m), c.decode(m), d.decode(m)));
		}
	}
}
