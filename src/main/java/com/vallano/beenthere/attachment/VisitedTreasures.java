/*
 * Holds the set of visited treasures for one player as an attachment value. Saved data uses a list
 * codec turned into a HashSet, sync uses a collection stream codec, isVisited scans entries
 * through VisitedTreasure.matches, and with returns a new instance with the entry added while
 * leaving this one's set untouched.
 */
package com.vallano.beenthere.attachment;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public record VisitedTreasures(Set<VisitedTreasure> entries) {

    /**
     * Set.of() rejects changes, so with must copy before adding instead of adding in place.
     */
    public static final VisitedTreasures EMPTY = new VisitedTreasures(Set.of());

    /**
     * Duplicates in a saved list collapse on load because the list is poured into a HashSet.
     */
    public static final Codec<VisitedTreasures> CODEC = VisitedTreasure.CODEC
            .listOf()
            .xmap(list -> new VisitedTreasures(new HashSet<>(list)),
                    treasures -> List.copyOf(treasures.entries()));

    public static final StreamCodec<RegistryFriendlyByteBuf, VisitedTreasures> STREAM_CODEC =
            ByteBufCodecs.<RegistryFriendlyByteBuf, VisitedTreasure, HashSet<VisitedTreasure>>collection(
                            HashSet::new, VisitedTreasure.STREAM_CODEC)
                    .map(VisitedTreasures::new, treasures -> new HashSet<>(treasures.entries()));

    /**
     * Linear in the number of entries; returns true on the first match and false for EMPTY.
     */
    public boolean isVisited(ResourceKey<Level> dimension, double x, double z,
                             ResourceLocation decorationType, double radius) {
        for (VisitedTreasure entry : entries) {
            if (entry.matches(dimension, x, z, decorationType, radius)) {
                return true;
            }
        }
        return false;
    }

    public VisitedTreasures with(VisitedTreasure treasure) {
        // Only an exact duplicate returns this unchanged; a treasure a few blocks from a stored
        // one is a distinct record and is added.
        if (entries.contains(treasure)) {
            return this;
        }
        Set<VisitedTreasure> updated = new HashSet<>(entries);
        updated.add(treasure);
        return new VisitedTreasures(updated);
    }
}
