/*
 * Defines a held ranged item and the projectile entity it fires. When the item is released on the
 * server, the first shoot overload spawns an ArrowCustomEntity along the shooter's func_70676_i(1)
 * vector, then the stack is damaged and CoolDownVaritasProcedure runs. The projectile's hit
 * callbacks pass the struck entity to AlmadeDementorMareoProcedure. The static arrow type is
 * shared by the item, both shoot overloads and the client spawn constructor, and initElements
 * queues both the item and that type for registration.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.entity.renderer.ArmadementorRenderer;
import com.vellavia.harrypotter.procedures.AlmadeDementorMareoProcedure;
import com.vellavia.harrypotter.procedures.CoolDownVaritasProcedure;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class ArmadementorItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this once the item registered as
	 * xpotterhallows:armadementor exists; it reads null before that.
	 */
	@ObjectHolder("xpotterhallows:armadementor")
	public static final Item block = null;
	/**
	 * Built once at class load and reused by every constructor and shoot call below;
	 * setCustomClientFactory points at the packet constructor, which the client uses to build the
	 * entity from the packet returned by func_213297_N.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("projectile_armadementor")
					.setRegistryName("projectile_armadementor");
	public ArmadementorItem(XpotterhallowsModElements instance) {
		super(instance, 436);
		// Registers a handler object from ArmadementorRenderer on the mod event bus as soon as
		// this element is constructed, which is before initElements can run.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ArmadementorRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Adds factories rather than instances, so ItemRanged is created only when the elements
		// list is consumed; the entity factory hands back the same static arrow each time.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(100));
			setRegistryName("armadementor");
		}

		/**
		 * Calls func_184598_c for the hand used and reports SUCCESS with the stack held in that
		 * hand; nothing is fired here, because the only shoot call in this item is in
		 * func_77615_a.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// UseAction.BOW gives the item the bow's use pose while it is held.
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * Fires only on the server and only for a ServerPlayerEntity; in a client world
		 * (field_72995_K set), or for any other living entity, the method returns without effect.
		 */
		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			if (world.field_72995_K || !(entityLiving instanceof ServerPlayerEntity))
				return;
			ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
			// Power 1, damage 0 and knockback 0 are fixed here, so with power 1 the shot's sound
			// pitch lands between about 1.17 and 1.5 (see shoot).
			ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 0F, 0);
			// Costs one point of durability; the lambda, given to func_222118_a as its callback,
			// passes the hand from func_184600_cs to func_213334_d.
			itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
			// The fired projectile can never be picked back up as an item.
			entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			{
				// The procedure receives its inputs as a map, with the player under "entity" and
				// the used stack under "itemstack".
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				CoolDownVaritasProcedure.executeProcedure($_dependencies);
			}
		}
	}
	/**
	 * The _interface form strips only IRendersAsItem outside the client, so the entity class
	 * itself still loads on a dedicated server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client spawn constructor: the packet is ignored and the static arrow type is always
		 * used.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/**
		 * Uses Forge's spawning packet, which the client side resolves through the custom client
		 * factory set on arrow.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Client-only; returns a new stack of AlmadeDementorItem.block on each call.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(AlmadeDementorItem.block);
		}

		/**
		 * Returns the shared ItemStack.field_190927_a constant instead of building a new stack.
		 */
		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}

		/**
		 * After the inherited behaviour runs, sets the hit entity's func_85034_r value to one less
		 * than its current func_85035_bI value; for example, 3 becomes 2.
		 */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		/**
		 * Runs the inherited handling for the touching player first, then passes that player to
		 * AlmadeDementorMareoProcedure under the key "entity".
		 */
		@Override
		public void func_70100_b_(PlayerEntity entity) {
			super.func_70100_b_(entity);
			Entity sourceentity = func_234616_v_();
			Entity immediatesourceentity = this;
			World world = this.field_70170_p;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AlmadeDementorMareoProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * The struck entity comes from the ray-trace result and, as in the player case, is the
		 * only value handed to the procedure.
		 */
		@Override
		public void func_213868_a(EntityRayTraceResult entityRayTraceResult) {
			super.func_213868_a(entityRayTraceResult);
			Entity entity = entityRayTraceResult.func_216348_a();
			Entity sourceentity = func_234616_v_();
			Entity immediatesourceentity = this;
			World world = this.field_70170_p;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AlmadeDementorMareoProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * The inherited update runs first, so field_70254_i reflects this call before it decides
		 * whether func_70106_y is called.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			World world = this.field_70170_p;
			Entity sourceentity = func_234616_v_();
			Entity immediatesourceentity = this;
			if (field_70254_i)
				func_70106_y();
		}
	}

	/**
	 * Spawns a projectile owned by entity and passes the three components of
	 * entity.func_70676_i(1) to func_70186_c with power * 2 and 0. Pitch is 1 / (r * 0.5 + 1) +
	 * power / 2 with r in [0, 1): for power 1, r = 0 gives 1.5 and r near 1 gives about 0.67 + 0.5
	 * = 1.17.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity.func_70676_i(1).field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// Looks up entity.arrow.shoot through ForgeRegistries and plays it at the shooter's three
		// coordinates, after the projectile has been added to the world.
		world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at target rather than along a look vector, with damage and knockback forced to 0. With
	 * no power term the pitch 1 / (r * 0.5 + 1) stays in (0.67, 1], and a new Random is created on
	 * each call.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// dy is an absolute height, the target's y plus func_70047_e() minus 1.1; the next line
		// subtracts the arrow's own y to make it relative.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds 0.2 of the horizontal distance to the vertical component as lift: dx = 3 and dz = 4
		// give a distance of 5 and add 1.0. The last two arguments are fixed at 0.0F and 12.0F.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, 0.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.0D);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
