// Stand-in for Minecraft.
package net.minecraft.core.registries;
import net.minecraft.resources.*;
public class Registries {
	public static final ResourceKey<net.minecraft.core.Registry<net.minecraft.world.level.Level>> DIMENSION = new ResourceKey<>(ResourceLocation.parse("dimension"));
}
