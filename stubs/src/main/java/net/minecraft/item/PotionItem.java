// Stand-in for Minecraft 1.16.5 (not the real game): a bottled potion; drinking it gives its potion's effects and leaves the bottle.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PotionItem extends Item {
	public PotionItem(Item.Properties builder) {
		super(builder);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
		// Instant effects are added here as timed effects, while Minecraft applies them at once.
		if (!world.field_72995_K)
			for (EffectInstance effect : PotionUtils.func_185189_a(stack))
				entity.func_195064_c(new EffectInstance(effect.func_188419_a(), effect.func_76459_b(), effect.func_76458_c()));
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_())
			return stack;
		stack.func_190918_g(1);
		return stack.func_190926_b() ? new ItemStack(Items.field_151069_bo) : stack;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 32;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.DRINK;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		player.func_184598_c(hand);
		return new ActionResult<>(ActionResultType.CONSUME, player.func_184586_b(hand));
	}
}
