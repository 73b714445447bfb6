// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.*;
import java.util.function.UnaryOperator;

public class ModConfigSpec {
	public final List<ConfigValue<?>> values = new ArrayList<>();
	public void load(UnmodifiableConfig config) { values.forEach(v -> v.load(config.get(v.path))); }
	public static class Builder {
		private final ModConfigSpec spec = new ModConfigSpec();
		public Builder comment(String comment) { return this; }
		public <T> ConfigValue<T> define(String path, T value) { return add(new ConfigValue<>(path, value, v -> v)); }
		public BooleanValue define(String path, boolean value) { return add(new BooleanValue(path, value)); }
		public IntValue defineInRange(String path, int value, int min, int max) { return add(new IntValue(path, value, min, max)); }
		public ModConfigSpec build() { return spec; }
		private <V extends ConfigValue<?>> V add(V value) { spec.values.add(value); return value; }
	}
	public static class ConfigValue<T> {
		public final String path;
		private final T defaultValue;
		private final UnaryOperator<T> correct;
		private T value;
		ConfigValue(String path, T defaultValue, UnaryOperator<T> correct) { this.path = path; this.defaultValue = defaultValue; this.correct = correct; }
		public T get() { return Objects.requireNonNull(value, () -> "Config value read before loading: " + path); }
		@SuppressWarnings("unchecked")
		void load(Object raw) { value = correct.apply(defaultValue.getClass().isInstance(raw) ? (T) raw : defaultValue); }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean value) { super(path, value, v -> v); }
	}
	public static class IntValue extends ConfigValue<Integer> {
		IntValue(String path, int value, int min, int max) { super(path, value, v -> Math.max(min, Math.min(max, v))); }
	}
}
