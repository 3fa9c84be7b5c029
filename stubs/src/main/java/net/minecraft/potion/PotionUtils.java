// Stand-in for Minecraft 1.16.5 (not the real game): a potion item's type is kept in its tag under "Potion".
package net.minecraft.potion;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
	public static ItemStack func_185188_a(ItemStack stack, Potion potion) {
		stack.func_196082_o().func_74778_a("Potion", potion.getRegistryName().toString());
		return stack;
	}

	public static List<EffectInstance> func_185189_a(ItemStack stack) {
		if (stack.func_77978_p() == null)
			return List.of();
		Potion potion = ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation(stack.func_77978_p().func_74779_i("Potion")));
		return potion == null ? List.of() : potion.func_185170_a();
	}
}
