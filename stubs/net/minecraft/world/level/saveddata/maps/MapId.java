// Stand-in for Minecraft.
package net.minecraft.world.level.saveddata.maps;
public record MapId(int id) {}
