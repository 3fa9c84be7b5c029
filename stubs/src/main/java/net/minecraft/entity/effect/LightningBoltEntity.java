// Stand-in for Minecraft 1.16.5 (not the real game): on its first tick a bolt strikes every entity still alive within 3 blocks (unless
// it is for effect only), then it fades away.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class LightningBoltEntity extends Entity {
	private boolean effectOnly;
	private int lightningState = 2;

	public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
		super(type, world);
	}

	public void func_233623_a_(boolean effectOnly) {
		this.effectOnly = effectOnly;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (lightningState == 2 && !effectOnly && field_70170_p instanceof ServerWorld) {
			double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
			for (Entity entity : field_70170_p.func_175647_a(Entity.class, new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 6 + 3, z + 3), e -> e != this && e.func_70089_S()))
				entity.func_241841_a((ServerWorld) field_70170_p, this);
		}
		if (--lightningState < 0)
			func_70106_y();
	}
}
