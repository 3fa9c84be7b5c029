/*
 * Registers a neutral mob effect named potion_zimbie and passes each stage of its life to a
 * procedure. The constructor puts a handler on the mod event bus. When Forge fires the effect
 * registry event, the handler registers one EffectCustom, and Forge then fills the potion field
 * through its object holder. On start, on every tick and at the end, the affected entity is
 * wrapped in a fresh map under the key "entity", the only dependency these calls supply.
 */
package com.vellavia.harrypotter.potion;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.procedures.Ability2Procedure;
import com.vellavia.harrypotter.procedures.CloseguiProcedure;
import com.vellavia.harrypotter.procedures.UnTransformDeathProcedure;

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
 * Death's zombie form: Ability2Procedure when the effect starts, CloseguiProcedure while it lasts, UnTransformDeathProcedure when it
 * ends.
 */
@XpotterhallowsModElements.ModElement.Tag
public class PotionZimbiePotionEffect extends XpotterhallowsModElements.ModElement {
	/**
	 * Stays null until the effect has been registered and Forge has injected the registered
	 * object, so reading it earlier yields null.
	 */
	@ObjectHolder("xpotterhallows:potion_zimbie")
	public static final Effect potion = null;
	public PotionZimbiePotionEffect(XpotterhallowsModElements instance) {
		super(instance, 663);
		// Without this registration the effect never enters the registry and the potion field
		// stays null.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			// Runs on the effect registry event and creates the instance that the object holder
			// later points to.
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The second argument is the effect colour as a packed int, passed on unchanged.
			super(EffectType.NEUTRAL, -16751104);
			setRegistryName("potion_zimbie");
		}

		@Override
		public void func_111185_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// The super call keeps the base behaviour of applying the effect's attribute modifiers
			// before the procedure runs.
			super.func_111185_a(entity, attributeMapIn, amplifier);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			Ability2Procedure.executeProcedure($_dependencies);
		}

		/**
		 * The readiness check below always returns true, so this runs on every tick the effect is
		 * active.
		 */
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			CloseguiProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// Runs when the effect is removed or runs out; the base attribute modifiers are undone
			// before the procedure runs.
			super.func_111187_a(entity, attributeMapIn, amplifier);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			UnTransformDeathProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Returning true for any duration and amplifier makes the per-tick call fire on each
			// tick.
			return true;
		}
	}
}
