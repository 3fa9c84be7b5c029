/*
 * Registers a bow-like item and the projectile entity it fires. Holding use draws the item like a
 * bow. On release, only on the server, it spawns one custom arrow along the player's look, wears
 * itself by one point and forbids pickup. The projectile renders as the item, has no pickup stack,
 * cancels the stuck-arrow mark it would leave and removes itself once it lands in a block. A
 * second static shoot overload aims from any living entity at a target, with a fixed arc and fixed
 * stats.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.entity.renderer.RayoAbadaKedabraRenderer;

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
public class RayoAbadaKedabraItem extends XpotterhallowsModElements.ModElement {
@ObjectHolder("xpotterhallows:rayo_abada_kedabra")
public static final Item block = null;
/**
 * Built once at class load with misc classification, a 0.5 by 0.5 hitbox, tracking within 64
 * blocks, updates every tick and velocity sync. The custom client factory lets the client build
 * the entity from its spawn packet through the packet constructor.
 */
public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("projectile_rayo_abada_kedabra").setRegistryName("projectile_rayo_abada_kedabra");
public RayoAbadaKedabraItem(XpotterhallowsModElements instance) {
super(instance, 139);
// The renderer's model handler is attached to the mod event bus when this element is constructed.
FMLJavaModLoadingContext.get().getModEventBus().register(new RayoAbadaKedabraRenderer.ModelRegisterHandler());
}

@Override
public void initElements() {
elements.items.add(() -> new ItemRanged());
// This is the same static type that shoot and the packet constructor use, so all of them refer to
// one registered type.
elements.entities.add(() -> arrow);
}
public static class ItemRanged extends Item {
public ItemRanged() {
// No creative tab and a max damage of 100, so the item breaks after 100 shots.
super(new Item.Properties().func_200916_a(null).func_200918_c(100));
setRegistryName("rayo_abada_kedabra");
}

@Override
public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
// Only starts using the item. The shot fires when use stops.
entity.func_184598_c(hand);
return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
}

@Override
public UseAction func_77661_b(ItemStack itemstack) {
return UseAction.BOW;
}

@Override
public int func_77626_a(ItemStack itemstack) {
return 72000;
}

@Override
public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
// Runs only on the logical server and only for server players, so any other living user fires
// nothing.
if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
// timeLeft is ignored, so a release at any moment fires at power 1 with damage 5 and knockback 5.
ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 5, 5);
// Costs one durability point; when the stack breaks, the callback sends the break event for the
// hand in use.
itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
}
}
}
/**
 * The renders-as-item interface is stripped outside the client, because the icon is only used for
 * rendering.
 */
@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
// The client factory calls this constructor, and it takes the static type because the packet
// carries no type argument.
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

@Override
public IPacket<?> func_213297_N() {
// A modded entity needs Forge's spawn packet so the client receives it and can run the packet
// constructor.
return NetworkHooks.getEntitySpawningPacket(this);
}

@OnlyIn(Dist.CLIENT)
public ItemStack func_184543_l() {
return new ItemStack(block);
}

@Override
protected ItemStack func_184550_j() {
// Returns an empty stack, so nothing could be picked up even apart from the disallowed pickup
// status.
return ItemStack.field_190927_a;
}

@Override
protected void func_184548_a(LivingEntity entity) {
super.func_184548_a(entity);
// Lowers the target's stuck-arrow count by one, offsetting the arrow the hit adds, so none stays
// drawn in the body.
entity.func_85034_r(entity.func_85035_bI() - 1);
}
@Override
public void func_70071_h_() {
super.func_70071_h_();
double x = this.func_226277_ct_();
double y = this.func_226278_cu_();
double z = this.func_226281_cx_();
World world = this.field_70170_p;
Entity immediatesourceentity = this;
// The projectile is removed as soon as it sticks in a block instead of lying there.
if (this.field_70254_i)
this.func_70106_y();
}

}
public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
// Fires along the shooter's look vector at speed power * 2 with zero spread, so power 1 gives
// speed 2.
entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity.func_70676_i(1).field_72449_c, power * 2, 0);
// The arrow is silent, so only the shot sound played below is heard.
entityarrow.func_174810_b(true);
entityarrow.func_70243_d(false);
entityarrow.func_70239_b(damage);
entityarrow.func_70240_a(knockback);
world.func_217376_c(entityarrow);
double x = entity.func_226277_ct_();
double y = entity.func_226278_cu_();
double z = entity.func_226281_cx_();
world.func_184148_a((PlayerEntity) null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
return entityarrow;
}
public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
// Aims 1.1 below the target's eye height.
double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
double dx = target.func_226277_ct_() - entity.func_226277_ct_();
double dz = target.func_226281_cx_() - entity.func_226281_cx_();
// Raises the vertical aim by 0.2 of the horizontal distance to arc the shot: dx 3 and dz 4 give a
// distance of 5, which adds 1.0. Speed is 2 and spread is 12.
entityarrow.func_70186_c(dx, targetY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2f, dz, 2f, 12.0F);
entityarrow.func_174810_b(true);
entityarrow.func_70239_b(5);
entityarrow.func_70240_a(5);
entityarrow.func_70243_d(false);
entity.field_70170_p.func_217376_c(entityarrow);
double x = entity.func_226277_ct_();
double y = entity.func_226278_cu_();
double z = entity.func_226281_cx_();
// There is no power term here, so the pitch stays between about 0.67 and 1.
entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
return entityarrow;
}
}
