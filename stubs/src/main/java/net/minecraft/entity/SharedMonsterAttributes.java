// Stand-in for Minecraft 1.15 (not the real game): the 1.15 names of the attributes part 003 uses; the same objects as Attributes.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;

public class SharedMonsterAttributes {
	public static final Attribute field_111267_a = Attributes.field_233818_a_;
	public static final Attribute field_111263_d = Attributes.field_233821_d_;
	public static final Attribute field_193334_e = Attributes.field_233822_e_;
	public static final Attribute field_111264_e = Attributes.field_233823_f_;
	public static final Attribute field_188791_g = Attributes.field_233826_i_;
}
