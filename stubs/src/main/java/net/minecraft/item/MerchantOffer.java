// Stand-in for Minecraft 1.16.5 (not the real game): what a villager asks and gives.
package net.minecraft.item;

public class MerchantOffer {
	private final ItemStack buyingStackFirst, buyingStackSecond, sellingStack;
	private final int maxUses, givenExp;

	/**
	 * The price multiplier is dropped here; Minecraft's offer keeps it to scale the first price.
	 */
	public MerchantOffer(ItemStack buyingStackFirst, ItemStack buyingStackSecond, ItemStack sellingStack, int maxUses, int givenExp, float priceMultiplier) {
		this.buyingStackFirst = buyingStackFirst;
		this.buyingStackSecond = buyingStackSecond;
		this.sellingStack = sellingStack;
		this.maxUses = maxUses;
		this.givenExp = givenExp;
	}

	@Override
	public String toString() {
		return buyingStackFirst + (buyingStackSecond.func_190926_b() ? "" : " + " + buyingStackSecond) + " -> " + sellingStack + " (max " + maxUses
				+ " uses, " + givenExp + " xp)";
	}
}
