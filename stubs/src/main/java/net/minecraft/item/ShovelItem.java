// Stand-in for Minecraft 1.16.5 (not the real game).
package net.minecraft.item;

public class ShovelItem extends ToolItem {
	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, properties);
	}
}
