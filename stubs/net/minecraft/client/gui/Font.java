// Stand-in for Minecraft's client.
package net.minecraft.client.gui;
public class Font {}
