// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static Minecraft instance;
	private final User user;
	public LocalPlayer player;
	public Minecraft(String username) { user = new User(username); instance = this; }
	public static Minecraft getInstance() { return instance; }
	public User getUser() { return user; }
	public record User(String getName) {}
}
