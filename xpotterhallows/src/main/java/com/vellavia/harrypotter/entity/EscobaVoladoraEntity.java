/*
 * Defines a flying, rideable broom mob and its client model. The constructor puts two handler
 * objects on the mod event bus. initElements builds the EntityType into the static entity field,
 * which the renderer registration, the packet constructor and the attribute handler all read, so
 * they depend on initElements having run first. Modelescoba draws two fixed box parts through a
 * MobRenderer. CustomEntity mounts any player who interacts with it, steers from that rider's
 * input while ridden, returns false from func_70097_a for several damage sources, and adds one
 * EscobaMagicaItem.block stack to its drops.
 */
package com.vellavia.harrypotter.entity;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.entity.renderer.EscobaVoladoraRenderer;
import com.vellavia.harrypotter.item.EscobaMagicaItem;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@XpotterhallowsModElements.ModElement.Tag
public class EscobaVoladoraEntity extends XpotterhallowsModElements.ModElement {
	/**
	 * Stays null until initElements runs; the renderers, the spawn constructor and the attribute handler read it.
	 */
	public static EntityType entity = null;

	public EscobaVoladoraEntity(XpotterhallowsModElements instance) {
		super(instance, 85);
		// Registering an instance lets its @SubscribeEvent methods receive mod bus events; the
		// handlers read entity only when their events fire, not at this point.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EscobaVoladoraRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new CustomEntity.EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// AMBIENT classification, tracking range 64 and update interval 3; setCustomClientFactory
		// routes client-side spawn messages to the packet constructor of CustomEntity.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.4f, 0.7f)
				.func_206830_a("escoba_voladora").setRegistryName("escoba_voladora");
		// The supplier reads the field when called, so it sees the value assigned just above.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory builds a MobRenderer around a fresh Modelescoba and overrides func_110775_a
		// so every entity of this type gets the same fixed texture path.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelescoba(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("harrypotter:textures/paloescoba.png.png");
					}
				});
	}

	/**
	 * Holds two parts that share the pivot (-16, 16, 8): paloescoba with one box and ramitas with
	 * thirteen; both are built once in the constructor and drawn unchanged.
	 */
	public static class Modelescoba extends EntityModel<Entity> {
		private final ModelRenderer paloescoba;
		private final ModelRenderer ramitas;

		public Modelescoba() {
			// The texture offsets below are laid out for a 32 by 32 texture.
			field_78090_t = 32;
			field_78089_u = 32;

			paloescoba = new ModelRenderer(this);
			paloescoba.func_78793_a(-16.0F, 16.0F, 8.0F);
			paloescoba.func_78784_a(0, 0).func_228303_a_(7.0F, 3.0F, -8.0F, 2.0F, 2.0F, 14.0F, 0.0F, false);

			ramitas = new ModelRenderer(this);
			ramitas.func_78793_a(-16.0F, 16.0F, 8.0F);
			ramitas.func_78784_a(20, 24).func_228303_a_(6.0F, 1.0F, 6.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			ramitas.func_78784_a(18, 24).func_228303_a_(8.0F, 2.0F, 6.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);
			ramitas.func_78784_a(15, 19).func_228303_a_(8.0F, 4.0F, 6.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			ramitas.func_78784_a(18, 23).func_228303_a_(5.0F, 4.0F, 6.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);
			ramitas.func_78784_a(26, 26).func_228303_a_(7.0F, 2.0F, 10.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(24, 27).func_228303_a_(9.0F, 3.0F, 10.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(24, 25).func_228303_a_(9.0F, 5.0F, 10.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			ramitas.func_78784_a(26, 26).func_228303_a_(9.0F, 1.0F, 8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(25, 25).func_228303_a_(5.0F, 2.0F, 8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(24, 20).func_228303_a_(6.0F, 6.0F, 8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(26, 24).func_228303_a_(10.0F, 5.0F, 8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(26, 22).func_228303_a_(5.0F, 4.0F, 10.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			ramitas.func_78784_a(24, 25).func_228303_a_(7.0F, 4.0F, 10.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
		}

		/**
		 * Empty, so no pose change happens per frame and both parts keep the angles they were
		 * built with.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		/**
		 * Draws both parts with the given light and overlay; the red, green, blue and alpha
		 * arguments are not passed on.
		 */
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
								   float red, float green, float blue, float alpha) {
			paloescoba.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ramitas.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angle fields of the part directly, replacing any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

	}

	/**
	 * Its movement controller and navigator are swapped for flying ones at construction, and
	 * func_189654_d is pinned to true both in its override and after every func_70636_d.
	 */
	public static class CustomEntity extends MonsterEntity {

		/**
		 * The packet contents are not read; the type comes from the static entity field, which
		 * must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// FlyingMovementController (with 10 and true) and FlyingPathNavigator replace the
			// controller and navigator the superclass constructor assigned.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build the entity through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// SwimGoal goes in at priority 1 after whatever goals super registered.
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass drops run first, then one extra EscobaMagicaItem.block stack is added
			// on every call.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(EscobaMagicaItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up in the Forge registry on each call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float f, float f1) {
			// Returns false for every input without calling super.
			return false;
		}

		/**
		 * Returns false without reaching super when the source's func_76364_f is a PotionEntity or
		 * the source is one of four fixed DamageSource constants; every other source goes to super
		 * with the amount unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity) {
				return false;
			}
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		/**
		 * Any player who interacts starts riding, with no check on the held item or the hand used.
		 */
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ActionResultType retval = ActionResultType.SUCCESS;
			// The super result is discarded; this method always returns SUCCESS.
			super.func_230254_b_(sourceentity, hand);
			// the interacting player mounts the broom
			sourceentity.func_184220_m(this);
			return retval;
		}

		/**
		 * Builds the attribute map from MobEntity.func_233666_p_ with five base values and
		 * registers it for the static entity type; the 0.3 given to Attributes.field_233821_d_ is
		 * the speed the ridden branch of func_213352_e reads back.
		 */
		private static class EntityAttributesRegisterHandler {
			@SubscribeEvent
			public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
				AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
				ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
				ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
				ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
				ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
				ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
				event.put(entity, ammma.func_233813_a_());
			}
		}

		/**
		 * Empty, so none of the superclass handling for these y, ground, state and position
		 * arguments runs for this entity.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		/**
		 * The argument is ignored and true is always passed to super.
		 */
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			// Calling func_189654_d(true) after super puts the setting back to true even if the
			// superclass step changed it.
			super.func_70636_d();
			this.func_189654_d(true);
		}


		@Override
		public void func_213352_e(Vector3d dir) {
			// This is null when there are no passengers; the ridden branch reads it without a null
			// check, so it relies on the func_184207_aI test passing only when a passenger exists.
			Entity rider = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// while ridden, follow the rider's facing
				this.field_70177_z = rider.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// Pitch is half the rider's; a rider pitch of 30 gives the broom 15.
				this.field_70125_A = rider.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// The 0.15 factor applies only while ridden; the else branch uses a fixed 0.02.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = rider.field_70177_z;
				this.field_70759_as = rider.field_70177_z;
				// This value is 1.0 while ridden and 0.5 otherwise, reset on every call by
				// whichever branch runs.
				this.field_70138_W = 1.0F;
				if (rider instanceof LivingEntity) {
					// The rider's forward and strafe input drive the broom, at the speed of the
					// movement speed attribute.
					float forward = ((LivingEntity) rider).field_191988_bg;
					float strafe = ((LivingEntity) rider).field_70702_br;
					this.func_70659_e((float)this.func_110148_a(Attributes.field_233821_d_).func_111126_e());
					// The y component is always 0, so the rider's input contributes no vertical
					// component to this vector.
					super.func_213352_e(new Vector3d(strafe, 0.0, forward));
				}

				// The old value is saved before the update below changes it, so the two stay exactly one
				// step apart.
				this.field_184618_aE = this.field_70721_aZ;
				// Distance from the previous stored position, measured in x and z only; y is left
				// out of the swing target.
				double dx = this.func_226277_ct_() - this.field_70169_q;
				double dz = this.func_226281_cx_() - this.field_70166_s;
				// Horizontal distance moved this step, times 4 and capped at 1. Example: dx = 0.1
				// and dz = 0.2 give sqrt(0.05) * 4 ≈ 0.89; any move of 0.25 or more hits the cap.
				float targetSwing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;
				if (targetSwing > 1.0F) {
					targetSwing = 1.0F;
				}

				// Moves 40% of the way toward targetSwing each step. Example: from 0 toward 1 it goes 0.4,
				// then 0.64, then 0.78.
				this.field_70721_aZ += (targetSwing - this.field_70721_aZ) * 0.4F;
				// field_184619_aG only grows here, by the smoothed value on each ridden step.
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Without a rider, the incoming dir vector goes to super unchanged, with the fixed
				// values set below.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}
	}
}
