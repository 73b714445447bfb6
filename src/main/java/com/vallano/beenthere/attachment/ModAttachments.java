package com.vallano.beenthere.attachment;

import com.vallano.beenthere.BeenThere;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModAttachments {

    /**
     * Must be registered on the mod event bus, as the mod constructor does.
     */
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, BeenThere.MODID);

    /**
     * Defaults to the shared EMPTY value. The codec keeps it across saves and deaths, and the stream codec
     * copies it to the owning client so decorators can read it there.
     */
    public static final Supplier<AttachmentType<VisitedTreasures>> VISITED_TREASURES =
            ATTACHMENT_TYPES.register("visited_treasures", () -> AttachmentType
                    .builder(() -> VisitedTreasures.EMPTY)
                    .serialize(VisitedTreasures.CODEC)
                    .sync(VisitedTreasures.STREAM_CODEC)
                    .copyOnDeath()
                    .build());

    private ModAttachments() {}
}
