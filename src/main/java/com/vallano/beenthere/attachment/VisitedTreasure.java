/*
 * Record of one explored treasure marker: its dimension, block column and decoration type id. Two
 * codecs carry the same four fields, CODEC as named fields for saved data and STREAM_CODEC in a
 * fixed order for network sync, and matches decides whether a given marker lies within a radius of
 * this one.
 */
package com.vallano.beenthere.attachment;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public record VisitedTreasure(
        ResourceKey<Level> dimension,
        int x,
        int z,
        ResourceLocation decorationType
) {

    public static final Codec<VisitedTreasure> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(
                    ResourceKey.codec(Registries.DIMENSION).fieldOf("dimension").forGetter(VisitedTreasure::dimension),
                    Codec.INT.fieldOf("x").forGetter(VisitedTreasure::x),
                    Codec.INT.fieldOf("z").forGetter(VisitedTreasure::z),
                    ResourceLocation.CODEC.fieldOf("decorationType").forGetter(VisitedTreasure::decorationType))
            .apply(instance, VisitedTreasure::new));

    /**
     * Field order here is the wire order and both ends must agree; x and z travel as var-ints, so
     * small non-negative coordinates take fewer bytes.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, VisitedTreasure> STREAM_CODEC =
            StreamCodec.composite(
                    ResourceKey.streamCodec(Registries.DIMENSION), VisitedTreasure::dimension,
                    ByteBufCodecs.VAR_INT,                         VisitedTreasure::x,
                    ByteBufCodecs.VAR_INT,                         VisitedTreasure::z,
                    ResourceLocation.STREAM_CODEC,                 VisitedTreasure::decorationType,
                    VisitedTreasure::new);

    /**
     * Returns true only when dimension and decoration type are both equal and the point lies
     * within radius, edge included.
     */
    public boolean matches(ResourceKey<Level> otherDimension, double otherX, double otherZ,
                           ResourceLocation otherDecorationType, double radius) {
        if (!this.dimension.equals(otherDimension) || !this.decorationType.equals(otherDecorationType)) {
            return false;
        }
        // Squared distance is compared with squared radius to skip a square root: stored (100,
        // 200), query (106, 208), radius 10 gives 36 + 64 = 100 <= 100, a match; radius 9 gives
        // 100 > 81, no match.
        double dx = otherX - this.x;
        double dz = otherZ - this.z;
        return dx * dx + dz * dz <= radius * radius;
    }
}
