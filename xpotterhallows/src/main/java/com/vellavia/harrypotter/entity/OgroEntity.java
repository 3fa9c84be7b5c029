/*
 * Registers a hostile monster type with a 0.6 by 1.8 box. A static type is built at class load,
 * the constructor places two handlers on the mod event bus, and initElements adds a supplier.
 * Instances extend MonsterEntity with default movement and gravity.
 */
package com.vellavia.harrypotter.entity;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.entity.renderer.OgroRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@XpotterhallowsModElements.ModElement.Tag
public class OgroEntity extends XpotterhallowsModElements.ModElement {
	/**
	 * Static, so it exists before the handlers fire and every reference sees the same object;
	 * changing the size or classification here affects every instance.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("ogro").setRegistryName("ogro");
	public OgroEntity(XpotterhallowsModElements instance) {
		// The renderer and attribute handlers are registered as instances, since their methods are
		// not static.
		super(instance, 830);
		FMLJavaModLoadingContext.get().getModEventBus().register(new OgroRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Builds four attribute values, 0.3, 10, 0 and 3, over the base mob set.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored and the static type is used instead.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		/**
		 * Forge's spawning packet carries the entity to the client, where the custom client
		 * factory rebuilds it.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
