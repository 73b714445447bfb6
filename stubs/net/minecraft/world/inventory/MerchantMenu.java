// Stand-in for Minecraft: a villager's trade menu, with its offers.
package net.minecraft.world.inventory;
public record MerchantMenu(java.util.List<MerchantOffer> getOffers) {
	public record MerchantOffer(net.minecraft.world.item.ItemStack getResult) {}
}
