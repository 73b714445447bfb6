// Stand-in for Minecraft.
package net.minecraft.client;
public class Minecraft {
	private static Minecraft instance;
	private final User user;
	public net.minecraft.client.player.LocalPlayer player;
	public Minecraft(String username) { user = new User(username); instance = this; }
	public static Minecraft getInstance() { return instance; }
	public User getUser() { return user; }
	public record User(String getName) {}
}
