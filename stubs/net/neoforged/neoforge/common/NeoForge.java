// Stand-in for NeoForge: the game bus, new each time a host loads mods.
package net.neoforged.neoforge.common;
import net.neoforged.bus.api.*;
public class NeoForge {
	/**
	 * Not final here, unlike NeoForge, where this field is final.
	 */
	public static IEventBus EVENT_BUS = BusBuilder.builder().build();
}
