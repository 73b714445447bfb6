// Stand-in for NeoForge: entries resolve when the register event is posted.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
public class DeferredRegister<T> {
	private final List<Runnable> entries = new ArrayList<>();
	/**
	 * Ignores both arguments, whereas NeoForge binds entries to that registry and mod id.
	 */
	public static <T> DeferredRegister<T> create(net.minecraft.resources.ResourceKey<? extends Registry<T>> registry, String modid) { return new DeferredRegister<>(); }
	public <I extends T> Supplier<I> register(String name, Supplier<I> factory) {
		List<I> value = new ArrayList<>();
		entries.add(() -> value.add(factory.get()));
		return () -> value.get(0);
	}
	public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, e -> entries.forEach(Runnable::run)); }
}
