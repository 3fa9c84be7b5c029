// Stand-in for Minecraft 1.16.5 (not the real game): the game's attributes and their defaults.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	/**
	 * These attributes carry no allowed range, so out-of-range values are not clamped as they are
	 * in the game.
	 */
	public static final Attribute field_233818_a_ = new Attribute("generic.max_health", 20.0D);
	public static final Attribute field_233819_b_ = new Attribute("generic.follow_range", 32.0D);
	public static final Attribute field_233820_c_ = new Attribute("generic.knockback_resistance", 0.0D);
	public static final Attribute field_233821_d_ = new Attribute("generic.movement_speed", 0.7D);
	public static final Attribute field_233822_e_ = new Attribute("generic.flying_speed", 0.4D);
	public static final Attribute field_233823_f_ = new Attribute("generic.attack_damage", 2.0D);
	public static final Attribute field_233824_g_ = new Attribute("generic.attack_knockback", 0.0D);
	public static final Attribute field_233826_i_ = new Attribute("generic.armor", 0.0D);
	public static final Attribute field_233827_j_ = new Attribute("generic.armor_toughness", 0.0D);
}
