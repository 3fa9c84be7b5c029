/*
 * Defines and registers a beneficial potion effect. When the effect is applied, it passes the
 * entity's world and x, y, z to PocionHiervasAplicadaProcedure. The constructor hooks
 * EffectRegisterHandler onto the mod event bus, where the Effect registry event arrives. Once
 * Forge has registered EffectCustom, it fills the static potion field through @ObjectHolder.
 */
package com.vellavia.harrypotter.potion;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.procedures.PocionHiervasAplicadaProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The herb potion's effect: when it is applied, PocionHiervasAplicadaProcedure bone-meals the ground around the entity.
 */
@XpotterhallowsModElements.ModElement.Tag
public class PocionHiervasPotionEffect extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge injects the registered instance here after registration; until then the field reads
	 * null despite being final.
	 */
	@ObjectHolder("xpotterhallows:pocion_hiervas")
	public static final Effect potion = null;
	public PocionHiervasPotionEffect(XpotterhallowsModElements instance) {
		super(instance, 840);
		// Registry events fire on the mod bus, not the Forge bus, so the handler must be
		// registered here for the effect to exist.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The registry name "pocion_hiervas" under this mod's namespace must match the
			// @ObjectHolder path above, or potion stays null.
			super(EffectType.BENEFICIAL, -16724992);
			setRegistryName("pocion_hiervas");
		}

		@Override
		public void func_111185_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// The super call keeps the base Effect behaviour before the procedure runs; the entity
			// itself is not put in the map, only its world and position.
			super.func_111185_a(entity, attributeMapIn, amplifier);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", entity.field_70170_p);
			$_dependencies.put("x", entity.func_226277_ct_());
			$_dependencies.put("y", entity.func_226278_cu_());
			$_dependencies.put("z", entity.func_226281_cx_());
			PocionHiervasAplicadaProcedure.executeProcedure($_dependencies);
		}
	}
}
