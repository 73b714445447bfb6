// Stand-in for NeoForge.
package net.neoforged.neoforge.client.gui;
import net.minecraft.client.gui.screens.Screen;
public class ConfigurationScreen extends Screen {
	public final java.util.List<String> entries;
	public ConfigurationScreen(net.neoforged.fml.ModContainer container, Screen parent) {
		// Lists each value as text, unlike NeoForge's editable widgets.
		entries = container.configs.values().stream().flatMap(spec -> spec.values.stream()).map(v -> v.path + " = " + v.get()).toList();
	}
}
