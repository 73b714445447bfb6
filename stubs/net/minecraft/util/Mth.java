// Stand-in for Minecraft.
package net.minecraft.util;
public class Mth {
	public static double square(double value) { return value * value; }
}
