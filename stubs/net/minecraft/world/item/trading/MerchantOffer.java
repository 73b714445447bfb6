// Stand-in for Minecraft.
package net.minecraft.world.item.trading;
public record MerchantOffer(net.minecraft.world.item.ItemStack getResult) {}
