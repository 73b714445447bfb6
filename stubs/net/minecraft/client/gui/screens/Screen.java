// Stand-in for Minecraft's client.
package net.minecraft.client.gui.screens;
public class Screen {}
