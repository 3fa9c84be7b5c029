// Stand-in for Minecraft 1.16.5 (not the real game): a digging tool; its damage is its own plus its material's, and a hit wears it by 2.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;

public class ToolItem extends TieredItem {
	private final float attackDamage;
	private final float attackSpeed;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}

	public float func_234675_d_() {
		return attackDamage;
	}

	@Override
	public boolean func_77644_a(net.minecraft.item.ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.func_222118_a(2, attacker, e -> {
		});
		return true;
	}
}
