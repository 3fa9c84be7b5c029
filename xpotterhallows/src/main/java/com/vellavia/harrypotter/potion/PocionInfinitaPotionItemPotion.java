/*
 * Registers one potion on the mod event bus. registerPotion builds a PotionCustom, whose
 * constructor bundles fourteen effects and sets the registry name pocion_infinita, and potionType
 * is filled from the matching xpotterhallows:pocion_infinita holder after registration.
 */
package com.vellavia.harrypotter.potion;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PocionInfinitaPotionItemPotion {
	@ObjectHolder("xpotterhallows:pocion_infinita")
	public static final Potion potionType = null;

	@SubscribeEvent
	public static void registerPotion(RegistryEvent.Register<Potion> event) {
		event.getRegistry().register(new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			// Every effect uses the same settings: a duration of 3600 ticks, which is 180 seconds
			// at 20 ticks per second, amplifier 0 (level one), not ambient, with particles shown.
			super(new EffectInstance(Effects.field_76424_c, 3600, 0, false, true),
					new EffectInstance(Effects.field_76422_e, 3600, 0, false, true),
					new EffectInstance(Effects.field_76420_g, 3600, 0, false, true),
					new EffectInstance(Effects.field_76430_j, 3600, 0, false, true),
					new EffectInstance(Effects.field_76428_l, 3600, 0, false, true),
					new EffectInstance(Effects.field_76429_m, 3600, 0, false, true),
					new EffectInstance(Effects.field_76426_n, 3600, 0, false, true),
					new EffectInstance(Effects.field_76441_p, 3600, 0, false, true),
					new EffectInstance(Effects.field_76427_o, 3600, 0, false, true),
					new EffectInstance(Effects.field_76439_r, 3600, 0, false, true),
					new EffectInstance(Effects.field_76443_y, 3600, 0, false, true),
					new EffectInstance(Effects.field_205136_C, 3600, 0, false, true),
					new EffectInstance(Effects.field_206827_D, 3600, 0, false, true),
					new EffectInstance(Effects.field_220310_F, 3600, 0, false, true));
			// The name is set in the constructor so that it exists before registerPotion hands the
			// object to the registry. It must equal the holder's path, or potionType stays null.
			setRegistryName("pocion_infinita");
		}
	}
}
