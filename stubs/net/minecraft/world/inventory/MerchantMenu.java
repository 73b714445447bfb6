// Stand-in for Minecraft.
package net.minecraft.world.inventory;
public record MerchantMenu(java.util.List<MerchantOffer> getOffers) {
	public record MerchantOffer(net.minecraft.world.item.ItemStack getResult) {}
}
