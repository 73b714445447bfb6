/*
 * Client-only entry point: its constructor plugs NeoForge's generic configuration screen into the
 * mod list, and a static mod-bus listener logs a message and the signed-in user's name once client
 * setup runs.
 */
package com.vallano.beenthere;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = BeenThere.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = BeenThere.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class BeenThereClient {

    public BeenThereClient(ModContainer container) {
        // ConfigurationScreen::new fits the factory's shape, so the mod list builds the screen
        // from the mod's registered config specs without a custom screen class.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * Must be static because the annotation registers the class itself, not an instance.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        BeenThere.LOGGER.info("HELLO FROM CLIENT SETUP");
        BeenThere.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
