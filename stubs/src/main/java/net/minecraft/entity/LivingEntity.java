// Stand-in for Minecraft 1.16.5 (not the real game): an entity with health, attributes, potion effects, equipment and item use.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AttributeModifierManager attributes;
	private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
	private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> armorArray = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	private float health;
	protected boolean field_70729_aU;
	public int field_70725_aQ;
	private int arrowCount;
	private float landMovementFactor;
	public float field_70702_br, field_70701_bs, field_191988_bg;
	public float field_70747_aH = 0.02F;
	public float field_70761_aq, field_70759_as;
	public float field_184618_aE, field_70721_aZ, field_184619_aG;
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	protected int field_184628_bn;
	private Hand activeHand = Hand.MAIN_HAND;
	private LivingEntity revengeTarget;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.attributes = new AttributeModifierManager(GlobalEntityTypeAttributes.func_233835_a_(type));
		this.health = func_110138_aP();
	}

	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
	}

	@Nullable
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.func_233779_a_(attribute);
	}

	public double func_233637_b_(Attribute attribute) {
		return attributes.func_233776_a_(attribute);
	}

	public java.util.Random func_70681_au() {
		return field_70146_Z;
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = MathHelper.func_76131_a(health, 0.0F, func_110138_aP());
	}

	public void func_70691_i(float amount) {
		if (func_110143_aJ() > 0)
			func_70606_j(func_110143_aJ() + amount);
	}

	public float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && health > 0;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public boolean func_70631_g_() {
		return false;
	}

	/**
	 * The hurt and death sounds are null in this stub. The game's living entity gives the generic
	 * hurt and death sounds.
	 */
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return slot.func_188453_a() == EquipmentSlotType.Group.HAND ? handInventory.get(slot.func_188454_b()) : armorArray.get(slot.func_188454_b());
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot.func_188453_a() == EquipmentSlotType.Group.HAND)
			handInventory.set(slot.func_188454_b(), stack);
		else
			armorArray.set(slot.func_188454_b(), stack);
	}

	public Iterable<ItemStack> func_184193_aE() {
		ArrayList<ItemStack> list = new ArrayList<>();
		for (EquipmentSlotType slot : new EquipmentSlotType[]{EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD})
			list.add(func_184582_a(slot));
		return list;
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	/** swingArm: the held item's swing hook runs first (the stand-in draws no swing). */
	public void func_184609_a(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b())
			stack.func_77973_b().onEntitySwing(stack, this);
	}

	/** The armour points: the ARMOR attribute plus the worn armour's protection. */
	public int func_70658_aO() {
		double armor = func_233637_b_(Attributes.field_233826_i_);
		for (ItemStack stack : func_184193_aE())
			if (stack.func_77973_b() instanceof ArmorItem)
				armor += ((ArmorItem) stack.func_77973_b()).func_200881_e();
		return MathHelper.func_76128_c(armor);
	}

	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cr()) {
			field_184627_bm = stack;
			field_184628_bn = stack.func_77988_m();
			activeHand = hand;
		}
	}

	public boolean func_184587_cr() {
		return !field_184627_bm.func_190926_b();
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public ItemStack func_184607_cu() {
		return field_184627_bm;
	}

	public int func_184605_cv() {
		return field_184628_bn;
	}

	/** Releases the item in use (a bow is let go). */
	public void func_184597_cx() {
		if (func_184587_cr())
			field_184627_bm.func_77974_b(field_70170_p, this, field_184628_bn);
		func_184602_cy();
	}

	public void func_184602_cy() {
		field_184627_bm = ItemStack.field_190927_a;
		field_184628_bn = 0;
	}

	protected void func_71036_o() {
		if (func_184587_cr()) {
			ItemStack result = field_184627_bm.func_77950_b(field_70170_p, this);
			if (result != field_184627_bm)
				func_184611_a(activeHand, result);
			func_184602_cy();
		}
	}

	public void func_213334_d(Hand hand) {
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public float func_70689_ay() {
		return landMovementFactor;
	}

	public void func_70659_e(float speed) {
		landMovementFactor = speed;
	}

	@Nullable
	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	public void func_70604_c(@Nullable LivingEntity target) {
		revengeTarget = target;
	}

	/**
	 * Any effect is accepted here. The game first refuses effects the entity can't take, such as
	 * poison on an undead mob. When an effect is merged into a current one, the game also removes
	 * and reapplies its attribute changes, which this stub does not.
	 */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance current = activePotions.get(effect.func_188419_a());
		if (current == null) {
			activePotions.put(effect.func_188419_a(), effect);
			if (!field_70170_p.field_72995_K)
				effect.func_188419_a().func_111185_a(this, attributes, effect.func_76458_c());
			return true;
		}
		return current.func_199308_a(effect);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return activePotions.values();
	}

	public boolean func_70644_a(Effect effect) {
		return activePotions.containsKey(effect);
	}

	@Nullable
	public EffectInstance func_70660_b(Effect effect) {
		return activePotions.get(effect);
	}

	public boolean func_195063_d(Effect effect) {
		EffectInstance removed = activePotions.remove(effect);
		if (removed != null && !field_70170_p.field_72995_K)
			effect.func_111187_a(this, attributes, removed.func_76458_c());
		return removed != null;
	}

	public boolean func_195061_cb() {
		boolean any = false;
		for (Effect effect : new ArrayList<>(activePotions.keySet()))
			any |= func_195063_d(effect);
		return any;
	}

	@Override
	public boolean func_82150_aj() {
		return func_70644_a(Effects.field_76441_p);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (func_184587_cr() && --field_184628_bn <= 0 && !field_70170_p.field_72995_K)
			func_71036_o();
		// The tick callback is empty. In the game it redoes the attribute changes when an effect
		// falls back to a weaker hidden one.
		for (EffectInstance effect : new ArrayList<>(activePotions.values()))
			if (!effect.func_76455_a(this, () -> {
			}) && activePotions.get(effect.func_188419_a()) == effect)
				func_195063_d(effect.func_188419_a());
		if (func_110143_aJ() <= 0) {
			if (++field_70725_aQ >= 20)
				func_70106_y();
			return;
		}
		func_70636_d();
	}

	public void func_70636_d() {
		if (!func_184218_aH())
			func_213352_e(new Vector3d(field_70702_br, field_70701_bs, field_191988_bg));
	}

	/** Plain movement: input turned by the yaw at the movement speed, then gravity and drag. */
	public void func_213352_e(Vector3d travelVector) {
		double speed = field_70122_E ? func_70689_ay() : field_70747_aH;
		double strafe = travelVector.field_72450_a, forward = travelVector.field_72449_c;
		double length = Math.sqrt(strafe * strafe + forward * forward);
		Vector3d motion = func_213322_ci();
		if (length >= 1.0E-4) {
			if (length > 1)
				speed /= length;
			float sin = MathHelper.func_76126_a(field_70177_z * ((float) Math.PI / 180F));
			float cos = MathHelper.func_76134_b(field_70177_z * ((float) Math.PI / 180F));
			motion = motion.func_72441_c((strafe * cos - forward * sin) * speed, 0, (forward * cos + strafe * sin) * speed);
		}
		// Gravity is added before the move here. The game moves first, then subtracts 0.08 and
		// scales the vertical motion by 0.98.
		if (!func_189652_ae())
			motion = motion.func_72441_c(0, -0.08, 0);
		func_213317_d(motion);
		func_213315_a(MoverType.SELF, motion);
		Vector3d after = func_213322_ci();
		// The 0.546 drag is the game's ground drag over a default block, but it is used here in
		// the air too. The game uses 0.91 there.
		func_213317_d(new Vector3d(after.field_72450_a * 0.546, after.field_72448_b * 0.98, after.field_72449_c * 0.546));
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		int damage = MathHelper.func_76123_f((distance - 3.0F) * damageMultiplier);
		return damage > 0 && func_70097_a(DamageSource.field_76379_h, damage);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// No hurt cooldown, shield or knockback: each hit counts in full here. The game ignores
		// repeat hits within its invulnerability window.
		if (func_180431_b(source) || field_70170_p.field_72995_K || !func_70089_S())
			return false;
		if (source.func_76347_k() && func_70644_a(Effects.field_76426_n))
			return false;
		if (!source.func_76363_c()) {
			float armor = func_70658_aO();
			float toughness = (float) func_233637_b_(Attributes.field_233827_j_);
			float f = 2.0F + toughness / 4.0F;
			float effective = MathHelper.func_76131_a(armor - amount / f, armor * 0.2F, 20.0F);
			amount = amount * (1.0F - effective / 25.0F);
		}
		if (func_70644_a(Effects.field_76429_m) && source != DamageSource.field_76380_i)
			amount = Math.max(amount * (25 - (func_70660_b(Effects.field_76429_m).func_76458_c() + 1) * 5) / 25.0F, 0.0F);
		if (source.func_76346_g() instanceof LivingEntity)
			func_70604_c((LivingEntity) source.func_76346_g());
		func_70606_j(func_110143_aJ() - amount);
		if (func_110143_aJ() <= 0)
			func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource source) {
		if (field_70729_aU)
			return;
		field_70729_aU = true;
		Entity killer = source.func_76346_g();
		if (killer != null)
			killer.func_191956_a(this, 0, source);
		// Looting is always 0 here, and recentlyHit is true only when the killer is a player. The
		// game takes looting from the killer and counts any player hit in the last 100 ticks.
		if (!field_70170_p.field_72995_K)
			func_213333_a(source, 0, killer instanceof net.minecraft.entity.player.PlayerEntity);
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	public boolean func_70652_k(Entity target) {
		return target.func_70097_a(DamageSource.func_76358_a(this), (float) func_233637_b_(Attributes.field_233823_f_));
	}
}
