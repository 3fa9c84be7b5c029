// Stand-in for Minecraft 1.16.5 (not the real game).
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_239819_as_ = new BasicParticleType("soul_fire_flame");
}
