// Stand-in for Minecraft 1.16.5 (not the real game): a player with an inventory, abilities, hunger, cooldowns and chat.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz;
	public Container field_71070_bA;
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	protected FoodStats field_71100_bB = new FoodStats();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final String name;
	/** Chat and action-bar lines this player was sent. */
	public final List<String> chat = new ArrayList<>();

	public PlayerEntity(World world, String name) {
		super(EntityType.field_200729_aH, world);
		this.name = name;
		this.field_71069_bz = new PlayerContainer(field_71071_by, this);
		this.field_71070_bA = field_71069_bz;
	}

	/**
	 * Only attack damage and movement speed are added; the game's player also registers attack
	 * speed and luck.
	 */
	public static AttributeModifierMap.MutableAttribute func_234570_el_() {
		return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1F);
	}

	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(name);
	}

	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	/**
	 * A player whose damage is disabled can always eat here; the game forbids eating in that
	 * state.
	 */
	public boolean func_71043_e(boolean ignoreHunger) {
		return field_71075_bZ.field_75102_a || ignoreHunger || field_71100_bB.func_75121_c();
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	public boolean func_191521_c(ItemStack stack) {
		return field_71071_by.func_70441_a(stack);
	}

	/**
	 * Both message methods only record to chat here; the game's server player sends them to its
	 * client.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		chat.add((actionBar ? "[action bar] " : "") + message.getString());
	}

	public void func_145747_a(ITextComponent message, UUID sender) {
		chat.add(message.getString());
	}

	public void func_71016_p() {
	}

	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
	}

	/** Right-clicks an entity: the entity answers first, then the held item. */
	public ActionResultType func_190775_a(Entity target, Hand hand) {
		ActionResultType result = target.func_184230_a(this, hand);
		if (result.func_226246_a_())
			return result;
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && target instanceof LivingEntity)
			return stack.func_77973_b().func_111207_a(stack, this, (LivingEntity) target, hand);
		return ActionResultType.PASS;
	}

	/** Hits an entity with the held item: attack damage plus the tool's damage, then the item's hit hook. */
	public void func_71059_n(Entity target) {
		ItemStack stack = func_184614_ca();
		// Skips the game's cooldown scaling, critical hits, sweeps, knockback and enchantments;
		// there the tool bonus comes from the held item's attribute modifiers, not from adding it
		// as here.
		float damage = (float) func_233637_b_(Attributes.field_233823_f_);
		if (stack.func_77973_b() instanceof SwordItem)
			damage += ((SwordItem) stack.func_77973_b()).func_200894_d();
		else if (stack.func_77973_b() instanceof ToolItem)
			damage += ((ToolItem) stack.func_77973_b()).func_234675_d_();
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && target instanceof LivingEntity && !stack.func_190926_b())
			stack.func_77961_a((LivingEntity) target, this);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_71071_by.func_70429_k();
		cooldownTracker.func_185144_a();
	}

	/** Each tick a living player touches the entities around it (onCollideWithPlayer). */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		for (Entity entity : field_70170_p.func_175647_a(Entity.class, func_174813_aQ().func_72314_b(1.0, 0.5, 1.0), e -> e != this && !e.field_70128_L))
			entity.func_70100_b_(this);
	}
}
