/*
 * Defines a hostile mob type registered as "the_death" and the behaviour of its entity. The
 * constructor registers a renderer handler and an attribute handler on the mod event bus, and
 * initElements hands the static type to the shared entity list through a supplier. The nested
 * CustomEntity sets up flying movement and navigation, its goals, sounds and an extra drop, and
 * discards many kinds of damage before they reach the superclass. It also runs one procedure when
 * it dies and another when it kills, passing each only the world, and emits two particles on each
 * call of its tick method.
 */
package com.vellavia.harrypotter.entity;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.entity.renderer.TheDeathRenderer;
import com.vellavia.harrypotter.item.BecomeDeathItem;
import com.vellavia.harrypotter.procedures.TheDeathEntityDiesProcedure;
import com.vellavia.harrypotter.procedures.TheDeathThisEntityKillsAnotherOneProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@XpotterhallowsModElements.ModElement.Tag
public class TheDeathEntity extends XpotterhallowsModElements.ModElement {
	/**
	 * Built once when the class loads, as a raw EntityType. The custom client factory points at
	 * the constructor that takes a spawn packet, which matches the packet returned by
	 * func_213297_N. The type has a tracking range of 64, an update interval of 3 and the registry
	 * name "the_death".
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(TheDeathEntity.CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TheDeathEntity.CustomEntity::new)
			.func_220320_c().func_220321_a(0.6f, 1.8f)
			.func_206830_a("the_death").setRegistryName("the_death");
	public TheDeathEntity(XpotterhallowsModElements instance) {
		// The number 660 is passed on to the element base class unchanged.
		super(instance, 660);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TheDeathRenderer.ModelRegisterHandler());
		// The attribute handler must be on the mod bus, because EntityAttributeCreationEvent fires
		// there; without it the entity type would have no attribute map.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier reads the static field when called, so the type is built before any
		// registration uses it.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each chained call returns the builder, which is reassigned so later values are added
			// to the same map. The finished map is put for this entity's type only.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not read: the client builds the entity from the static
			// type, just as the server does.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("The Death"));
			func_174805_g(true);
			// These replace the controller and navigator set by the superclass constructor, so
			// they must come after super.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// The reach grows with the target: for a func_213311_cf value of 0.6 it is 4.0
					// + 0.36 = 4.36.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// Lower numbers have higher priority in a goal selector, so the melee attack outranks
			// wandering. Only HurtByTargetGoal is added to the second selector.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// The BecomeDeathItem stack is added after the superclass's own drops, whatever the
			// looting level or the source of the kill.
			this.func_199701_a_(new ItemStack(BecomeDeathItem.block));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by resource location on every call
			// rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.magma_cube.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pillager.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Both arguments are ignored and super is never called.
			return false;
		}

		// Ignores arrows, potions and a fixed set of damage sources
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Any match returns false before super is reached, so that damage is dropped entirely.
			// The direct-source checks come first, then fixed source instances, the explosion flag and names.
			// The "trident" and "witherSkull" checks match by name, so any source carrying those
			// names is blocked.
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			// Splash potions and lingering clouds are matched by the direct source, just as arrows
			// are above.
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
				return false;
			// These checks compare identity with the shared static sources, so a different source
			// object with the same name is not caught here.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			// Only sources that pass every check reach the superclass, with the amount unchanged.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);

			{
				// A fresh map is built on each call and holds only the "world" key, so the
				// procedure gets no reference to this entity or to the damage source.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				TheDeathEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_191956_a(Entity entity, int score, DamageSource damageSource) {
			// The procedure runs after the superclass has handled the kill; the entity, score and
			// source are not passed to it.
			super.func_191956_a(entity, score, damageSource);

			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				TheDeathThisEntityKillsAnotherOneProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored, so this always passes true; the tick method also calls it
			// with true on each tick.
			super.func_189654_d(true);
		}

		// Spawns particles around the entity every tick
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
			// With a count of 2 the loop runs twice, emitting two particles per call.
			double particleCount = 2;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			for (int i = 0; i < particleCount; ++i) {
				// Each offset lies between 0 and 1, so particles appear in a one-block cube
				// reaching only toward positive x, y and z from the entity's position.
				double particleX = x + random.nextFloat();
				double particleY = y + random.nextFloat();
				double particleZ = z + random.nextFloat();
				// Unused, but the draw keeps the random sequence the velocities below are taken from.
				int i2 = random.nextInt(2) * 2 - 1;
				// Each velocity lies from -0.1 up to 0.1; a draw of 0.75 gives (0.75 - 0.5) * 0.2
				// = 0.05.
				double velocityX = (random.nextFloat() - 0.5D) * 0.2F;
				double velocityY = (random.nextFloat() - 0.5D) * 0.2F;
				double velocityZ = (random.nextFloat() - 0.5D) * 0.2F;
				this.field_70170_p.func_195594_a(ParticleTypes.field_239819_as_, particleX, particleY, particleZ, velocityX, velocityY, velocityZ);
			}
		}

	}
}
