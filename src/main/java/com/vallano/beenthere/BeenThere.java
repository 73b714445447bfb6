/*
 * Mod entry point: the constructor registers the attachment types on the mod event bus, subscribes
 * this instance and a player tick handler to the game event bus, and registers the common config
 * spec.
 */
package com.vallano.beenthere;

import com.vallano.beenthere.attachment.ModAttachments;
import com.vallano.beenthere.event.PlayerTickHandler;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(BeenThere.MODID)
public class BeenThere {

    public static final String MODID = "beenthere";

    public static final Logger LOGGER = LogUtils.getLogger();

    public BeenThere(IEventBus modEventBus, ModContainer modContainer) {
        // Deferred attachment types only get created if this register is hooked to the mod bus
        // during construction.
        ModAttachments.ATTACHMENT_TYPES.register(modEventBus);

        // Registering the instance, not the class, is what lets the non-static onServerStarting
        // handler receive events.
        NeoForge.EVENT_BUS.register(this);
        NeoForge.EVENT_BUS.register(new PlayerTickHandler());

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Been There loaded");
    }
}
