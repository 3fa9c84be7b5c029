// Stand-in for Minecraft 1.16.5 (not the real game): a count of an item, with damage and a tag; a null or air item makes an empty stack.
package net.minecraft.item;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	@Nullable
	private final Item item;
	private int count;
	/**
	 * Minecraft keeps damage in the stack's tag; here it is a plain field, so the tag never shows
	 * it.
	 */
	private int damage;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		func_190920_e(count + amount);
	}

	public void func_190918_g(int amount) {
		func_190917_f(-amount);
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}

	/**
	 * Two different empty stacks match here, since both report air, while Minecraft's check
	 * matches empty stacks only when they are the same object.
	 */
	public static boolean func_179545_c(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b();
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	public boolean func_77984_f() {
		return !func_190926_b() && func_77973_b().func_77645_m();
	}

	/** Wears the item by amount; when it breaks, onBroken runs and the stack is used up. Creative players don't wear items. */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		// Unlike Minecraft, no Unbreaking roll and no client-side check happen here, so each call
		// wears the stack by the full amount.
		if (!func_77984_f() || (entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_()))
			return;
		func_196085_b(damage + amount);
		if (damage >= func_77958_k()) {
			onBroken.accept(entity);
			func_190918_g(1);
			damage = 0;
		}
	}

	@Nullable
	public CompoundNBT func_77978_p() {
		return tag;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public int func_77988_m() {
		return func_77973_b().func_77626_a(this);
	}

	public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
		return func_77973_b().func_77659_a(world, player, hand);
	}

	public ItemStack func_77950_b(World world, LivingEntity entity) {
		return func_77973_b().func_77654_b(this, world, entity);
	}

	public void func_77974_b(World world, LivingEntity entity, int timeLeft) {
		func_77973_b().func_77615_a(this, world, entity, timeLeft);
	}

	public void func_222120_a(World world, net.minecraft.entity.Entity entity, int slot, boolean selected) {
		func_77973_b().func_77663_a(this, world, entity, slot, selected);
	}

	public void onArmorTick(World world, PlayerEntity player) {
		func_77973_b().onArmorTick(this, world, player);
	}

	public void func_77961_a(LivingEntity target, PlayerEntity attacker) {
		func_77973_b().func_77644_a(this, target, attacker);
	}

	@Override
	public String toString() {
		if (func_190926_b())
			return "empty";
		return count + " " + item + (func_77984_f() ? " (damage " + damage + "/" + func_77958_k() + ")" : "") + (tag != null ? " " + tag : "");
	}
}
