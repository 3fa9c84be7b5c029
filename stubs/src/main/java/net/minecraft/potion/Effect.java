// Stand-in for Minecraft 1.16.5 (not the real game): a kind of potion effect, with hooks for its start, each tick and its end.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;
	private final int liquidColor;

	protected Effect(EffectType type, int liquidColor) {
		this.type = type;
		this.liquidColor = liquidColor;
	}

	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}

	public void func_111185_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
	}

	public void func_111187_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
