package com.vellavia.harrypotter.potion;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The herb potion: a bottle of it gives the pocion_hiervas effect, whose start bone-meals the ground around the drinker.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PocionHiervasPotionItemPotion {
	@ObjectHolder("xpotterhallows:pocion_hiervas")
	public static final Potion potionType = null;

	@SubscribeEvent
	public static void registerPotion(RegistryEvent.Register<Potion> event) {
		event.getRegistry().register(new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			super(new EffectInstance(PocionHiervasPotionEffect.potion, 3600, 0, false, true));
			setRegistryName("pocion_hiervas");
		}
	}
}
