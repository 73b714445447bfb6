// Stand-in for Minecraft's client.
package net.minecraft.client.player;
public class LocalPlayer extends net.minecraft.world.entity.player.Player {}
