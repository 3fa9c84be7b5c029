/*
 * Adds a bow-style item that fires a custom arrow, and registers that arrow's entity type. Holding
 * use draws the item like a bow. On release, the server spawns an arrow through shoot, costs the
 * stack one durability and forbids pickup. The arrow shows as an InvisibleItem stack. After the
 * normal hit it passes the hit entity and its own position to PiggedProcedure, and it removes
 * itself once lodged in a block. A second shoot overload aims one entity's arrow at another with a
 * fixed arc and spread.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.entity.renderer.SombrillaHagridExpelliarmusRenderer;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;
import com.vellavia.harrypotter.procedures.PiggedProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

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
public class SombrillaHagridExpelliarmusItem extends XpotterhallowsModElements.ModElement {
    /**
     * Forge fills this with the registered item of this id once registration runs; it stays null
     * before that.
     */
    @ObjectHolder("xpotterhallows:sombrilla_hagrid_expelliarmus")
    public static final Item block = null;
    /**
     * One shared entity type serves every arrow fired here: a half-block hitbox, tracked to 64
     * blocks, with updates every tick. Clients build it through the packet constructor, and both
     * shoot overloads use it.
     */
    public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>
            func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
            .setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F)
            .func_206830_a("projectile_sombrilla_hagrid_expelliarmus")
            .setRegistryName("projectile_sombrilla_hagrid_expelliarmus");

    /**
     * Registers the renderer's model handler on the mod event bus while the element is
     * constructed.
     */
    public SombrillaHagridExpelliarmusItem(XpotterhallowsModElements instance) {
        super(instance, 28);
        FMLJavaModLoadingContext.get().getModEventBus().register(new SombrillaHagridExpelliarmusRenderer.ModelRegisterHandler());
    }

    /**
     * Adds suppliers rather than instances, so the item is built only when its supplier is called;
     * the entity supplier returns the static type already built above.
     */
    @Override
    public void initElements() {
        elements.items.add(() -> new ItemRanged());
        elements.entities.add(() -> arrow);
    }

    public static class ItemRanged extends Item {
        public ItemRanged() {
            super(new Item.Properties().func_200916_a(HarryPotterItemGroup.tab).func_200917_a(1));
            setRegistryName("sombrilla_hagrid_expelliarmus");
        }

        /**
         * Only starts using the held stack and reports success; nothing is fired until release,
         * which is handled by the stopped-using method below.
         */
        @Override
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
            entity.func_184598_c(hand);
            return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
        }

        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.BOW;
        }

        /**
         * 72000 ticks is one hour at 20 ticks per second, so in practice use ends only when the
         * player lets go.
         */
        public int func_77626_a(ItemStack itemstack) {
            return 72000;
        }

        /**
         * Acts only on the server and only for a server player. The time left is ignored, so every
         * shot uses power 2, zero damage and zero knockback however long it was drawn. The arrow
         * is spawned first, then the stack takes one point of damage, with the break animation for
         * the active hand if that breaks it.
         */
        public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
            if (entityLiving instanceof ServerPlayerEntity && !world.field_72995_K) {
                ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
                ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2, 0, 0);
                itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
                entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
            }
        }
    }

    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        /**
         * The custom client factory calls this when the spawn packet arrives; the packet contents
         * are not read, and the type is always the static arrow.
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

        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        /**
         * Draws the arrow in flight as an InvisibleItem stack.
         */
        @OnlyIn(Dist.CLIENT)
        public ItemStack func_184543_l() {
            return new ItemStack(InvisibleItem.block);
        }

        /**
         * Returns the empty stack, so a pickup would hand the player nothing.
         */
        protected ItemStack func_184550_j() {
            return ItemStack.field_190927_a;
        }

        @Override
        protected void func_184548_a(LivingEntity entity) {
            super.func_184548_a(entity);
            // Remove the arrow that the hit left stuck in the target
            entity.func_85034_r(entity.func_85035_bI() - 1);
        }

        /**
         * Runs the normal hit first, damage included. It then gives the procedure a map holding
         * the world, the arrow's x, y and z at impact, and the hit entity; the shooter is not put
         * in the map.
         */
        @Override
        public void func_213868_a(EntityRayTraceResult entityRayTraceResult) {
            super.func_213868_a(entityRayTraceResult);
            Entity entity = entityRayTraceResult.func_216348_a();
            Entity sourceentity = this.func_234616_v_();
            Entity immediatesourceentity = this;
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            World world = this.field_70170_p;
            PiggedProcedure.executeProcedure(Stream.<java.util.AbstractMap.SimpleEntry<String, Object>>of(
                    new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
                    new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
                    .collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
        }

        /**
         * After the normal movement tick, an arrow stuck in a block is removed at once, so none
         * stays lying in the world.
         */
        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            World world = this.field_70170_p;
            Entity sourceentity = this.func_234616_v_();
            Entity immediatesourceentity = this;
            if (this.field_70254_i)
                this.func_70106_y();
        }
    }

    /**
     * Fires along the shooter's look vector at speed power times two, with no spread, silenced and
     * never critical; from the item, power 2 gives speed 4. The shoot sound plays at the shooter
     * with pitch 1 / (r * 0.5 + 1) + power / 2 for random r in [0, 1): with power 2, r = 0 gives 2
     * and r near 1 about 1.67.
     */
    public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
        ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
        entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b,
                entity.func_70676_i(1).field_72449_c, power * 2, 0);
        entityarrow.func_174810_b(true);
        entityarrow.func_70243_d(false);
        entityarrow.func_70239_b(damage);
        entityarrow.func_70240_a(knockback);
        world.func_217376_c(entityarrow);
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        world.func_184148_a((PlayerEntity) null, x, y, z,
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
                1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
        return entityarrow;
    }

    /**
     * Aims at 1.1 below the target's eye height and lifts the vertical component by 0.2 times the
     * horizontal distance to offset drop: dx = 3 and dz = 4 give distance 5, adding 1.0. It flies
     * at speed 4 with spread 12 and zero damage and knockback. With no power term, the pitch lies
     * between about 0.67 and 1.
     */
    public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
        ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
        double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
        double dx = target.func_226277_ct_() - entity.func_226277_ct_();
        double dz = target.func_226281_cx_() - entity.func_226281_cx_();
        entityarrow.func_70186_c(dx, targetY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 4.0F,
                12.0F);
        entityarrow.func_174810_b(true);
        entityarrow.func_70239_b(0);
        entityarrow.func_70240_a(0);
        entityarrow.func_70243_d(false);
        entity.field_70170_p.func_217376_c(entityarrow);
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
                1 / (new Random().nextFloat() * 0.5f + 1));
        return entityarrow;
    }
}
