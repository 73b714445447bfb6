// Stand-in for Minecraft: a villager's trade menu.
package net.minecraft.world.inventory;
public record MerchantMenu(java.util.List<net.minecraft.world.item.trading.MerchantOffer> getOffers) {}
