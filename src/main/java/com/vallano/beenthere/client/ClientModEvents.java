/*
 * Registers the treasure checkmark decorator for filled map stacks on the client's mod event bus,
 * so filled maps drawn in item slots pass through its render method.
 */
package com.vallano.beenthere.client;

import com.vallano.beenthere.BeenThere;

import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterItemDecorationsEvent;

@EventBusSubscriber(modid = BeenThere.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientModEvents {

    @SubscribeEvent
    static void onRegisterItemDecorations(RegisterItemDecorationsEvent event) {
        event.register(Items.FILLED_MAP, new TreasureCheckItemDecorator());
    }
}
