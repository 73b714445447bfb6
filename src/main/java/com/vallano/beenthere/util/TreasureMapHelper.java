/*
 * Reads a map item's decorations to find its exploration target and the registry id of a marker's
 * type. The target is the entry under the "+" key, or else the first entry whose type is flagged
 * as an exploration map element.
 */
package com.vallano.beenthere.util;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;

public final class TreasureMapHelper {

    private TreasureMapHelper() {}

    /**
     * Unlike getTreasureEntry, this also requires the item to be a filled map.
     */
    public static boolean isExplorationMap(ItemStack stack) {
        return stack.is(Items.FILLED_MAP) && getTreasureEntry(stack).isPresent();
    }

    public static Optional<MapDecorations.Entry> getTreasureEntry(ItemStack stack) {
        // A stack without decorations falls back to the empty set and yields an empty result.
        MapDecorations decos = stack.getOrDefault(DataComponents.MAP_DECORATIONS, MapDecorations.EMPTY);

        // Exploration maps store their target marker under the "+" key
        MapDecorations.Entry target = decos.decorations().get("+");
        if (target != null)
            return Optional.of(target);

        // Fallback when no "+" entry exists; which marker wins depends on the map's value
        // iteration order.
        for (MapDecorations.Entry entry : decos.decorations().values()) {
            if (isTreasureMarker(entry.type())) {
                return Optional.of(entry);
            }
        }
        return Optional.empty();
    }

    public static boolean isTreasureMarker(Holder<MapDecorationType> type) {
        return type.value().explorationMapElement();
    }

    public static ResourceLocation getDecorationTypeId(Holder<MapDecorationType> type) {
        // This registry id is what visited records store to tell marker types apart.
        return BuiltInRegistries.MAP_DECORATION_TYPE.getKey(type.value());
    }
}
