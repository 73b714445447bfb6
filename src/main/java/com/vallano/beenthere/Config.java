/*
 * Builds the common config spec: three values are defined on one builder and SPEC is built from it
 * last, so a new value must be defined above SPEC or it is left out of the spec.
 */
package com.vallano.beenthere;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * A value outside 1 to 1000 in the config file is corrected back to the default of 10.
     */
    public static final ModConfigSpec.IntValue EXPLORATION_RADIUS = BUILDER
            .comment("Distance (in blocks) the player must be from a treasure map marker to consider it explored.")
            .defineInRange("explorationRadius", 10, 1, 1000);

    public static final ModConfigSpec.BooleanValue ENABLE_VILLAGER_OFFER_CHECK = BUILDER
            .comment("Whether to show a checkmark on cartographer trade offers that lead to an already-visited treasure.")
            .define("enableVillagerOfferCheck", true);

    /**
     * The string is used as a format pattern, so it should keep a single %s.
     */
    public static final ModConfigSpec.ConfigValue<String> NAME_TAG_FORMAT = BUILDER
            .comment("Format used to rename explored treasure maps. %s is replaced with the map's original name.")
            .define("nameTagFormat", "[Visited] %s");

    static final ModConfigSpec SPEC = BUILDER.build();
}
