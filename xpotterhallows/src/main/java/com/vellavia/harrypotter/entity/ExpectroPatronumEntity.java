/*
 * Registers one flying creature type with the mod. The static type is built at class load, the
 * constructor puts a renderer handler and an attribute handler on the mod event bus, and
 * initElements gives the type to the element list as a supplier. Instances fly through a flying
 * controller and navigator, keep their gravity flag forced to true every tick and skip both fall
 * hooks.
 */
package com.vellavia.harrypotter.entity;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.entity.renderer.ExpectroPatronumRenderer;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@XpotterhallowsModElements.ModElement.Tag
public class ExpectroPatronumEntity extends XpotterhallowsModElements.ModElement {
	/**
	 * Built once when the class loads and shared by every user, so every instance gets the 1 by 1
	 * size, tracking range 64 and update interval 3. The custom client factory lets the client
	 * build its copy from the spawn packet.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1f, 1f)).func_206830_a("expectro_patronum").setRegistryName("expectro_patronum");
	public ExpectroPatronumEntity(XpotterhallowsModElements instance) {
		super(instance, 836);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ExpectroPatronumRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob attribute set and adds five values in order, reassigning
			// the builder each time; the finished map is handed to the event once.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read; the client copy is built from the shared static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Flies: the flying controller and navigator pair with gravity kept off below.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is dropped, so every caller, the parent code included, ends up passing
			// true.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			// The parent step runs first, then true is applied again so the flag holds at the end
			// of each tick.
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}
}
