// Stand-in for NeoForge: reading before loading fails; a missing value takes its default.
package net.neoforged.neoforge.common;
import java.util.*;
public class ModConfigSpec {
	public final List<ConfigValue<?>> values = new ArrayList<>();
	public void load(com.electronwill.nightconfig.core.UnmodifiableConfig config) { values.forEach(v -> v.load(config.get(v.path))); }
	public static class Builder extends ModConfigSpec {
		/**
		 * Drops the comment text, whereas NeoForge attaches it to the next defined value.
		 */
		public Builder comment(String comment) { return this; }
		public <T> ConfigValue<T> define(String path, T value) { return add(new ConfigValue<>(path, value)); }
		public BooleanValue define(String path, boolean value) { return add(new BooleanValue(path, value)); }
		public IntValue defineInRange(String path, int value, int min, int max) { return add(new IntValue(path, value, min, max)); }
		/**
		 * Returns this builder itself rather than a separate spec.
		 */
		public ModConfigSpec build() { return this; }
		private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }
	}
	public static class ConfigValue<T> {
		public final String path;
		final T fallback;
		T value;
		ConfigValue(String path, T fallback) { this.path = path; this.fallback = fallback; }
		public T get() { return Objects.requireNonNull(value, path + " read before the config loaded"); }
		void load(Object raw) { value = raw == null ? fallback : (T) raw; }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean value) { super(path, value); }
	}
	public static class IntValue extends ConfigValue<Integer> {
		final int min, max;
		IntValue(String path, int value, int min, int max) { super(path, value); this.min = min; this.max = max; }
		void load(Object raw) { super.load(raw); value = Math.max(min, Math.min(max, value)); }
	}
}
