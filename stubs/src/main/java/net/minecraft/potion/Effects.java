// Stand-in for Minecraft 1.16.5 (not the real game): the vanilla effects the mod names. Their work on the body is not rebuilt, except
// that regeneration heals and the game reads resistance, fire resistance and invisibility where they matter.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	public static final Effect field_76424_c = register("speed", EffectType.BENEFICIAL);
	public static final Effect field_76421_d = register("slowness", EffectType.HARMFUL);
	public static final Effect field_76431_k = register("nausea", EffectType.HARMFUL);
	public static final Effect field_76422_e = register("haste", EffectType.BENEFICIAL);
	public static final Effect field_76420_g = register("strength", EffectType.BENEFICIAL);
	public static final Effect field_76430_j = register("jump_boost", EffectType.BENEFICIAL);
	/**
	 * Unlike the game, this stub's regeneration heals even at full health, and the call is left to
	 * heal's own clamp.
	 */
	public static final Effect field_76428_l = Effects.register("regeneration", new Effect(EffectType.BENEFICIAL, 0) {
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			entity.func_70691_i(1.0F);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			int interval = 50 >> amplifier;
			return interval <= 0 || duration % interval == 0;
		}
	});
	public static final Effect field_76429_m = register("resistance", EffectType.BENEFICIAL);
	public static final Effect field_76426_n = register("fire_resistance", EffectType.BENEFICIAL);
	public static final Effect field_76427_o = register("water_breathing", EffectType.BENEFICIAL);
	public static final Effect field_76441_p = register("invisibility", EffectType.BENEFICIAL);
	public static final Effect field_76439_r = register("night_vision", EffectType.BENEFICIAL);
	public static final Effect field_76443_y = register("saturation", EffectType.BENEFICIAL);
	public static final Effect field_205136_C = register("conduit_power", EffectType.BENEFICIAL);
	public static final Effect field_206827_D = register("dolphins_grace", EffectType.BENEFICIAL);
	public static final Effect field_220310_F = register("hero_of_the_village", EffectType.BENEFICIAL);
	public static final Effect field_76444_x = register("absorption", EffectType.BENEFICIAL);

	private static Effect register(String name, EffectType type) {
		// Each effect here has liquid color 0, where the game gives each effect its own color.
		return register(name, new Effect(type, 0));
	}

	private static Effect register(String name, Effect effect) {
		effect.setRegistryName("minecraft:" + name);
		ForgeRegistries.POTIONS.register(effect);
		return effect;
	}
}
