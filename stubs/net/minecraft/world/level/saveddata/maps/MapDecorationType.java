// Stand-in for Minecraft.
package net.minecraft.world.level.saveddata.maps;
public record MapDecorationType(String assetId, boolean explorationMapElement) {}
