// Stand-in for NeoForge.
package net.neoforged.neoforge.client.gui;

import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
	public final List<String> entries;
	public ConfigurationScreen(ModContainer container, Screen parent) {
		entries = container.configs.values().stream().flatMap(spec -> spec.values.stream()).map(v -> v.path + " = " + v.get()).toList();
	}
}
