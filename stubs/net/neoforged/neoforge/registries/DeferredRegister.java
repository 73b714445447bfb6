// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private final Map<String, T> registered = new HashMap<>();
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String modid) { return new DeferredRegister<>(); }
	@SuppressWarnings("unchecked")
	public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
		entries.put(name, factory);
		return () -> (I) Objects.requireNonNull(registered.get(name), () -> "Registry object not present: " + name);
	}
	public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, e -> entries.forEach((name, factory) -> registered.put(name, factory.get()))); }
}
