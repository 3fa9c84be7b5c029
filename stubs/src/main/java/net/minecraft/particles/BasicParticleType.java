// Stand-in for Minecraft 1.16.5 (not the real game): a particle kind; particles are only recorded.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
	private final String name;

	public BasicParticleType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
