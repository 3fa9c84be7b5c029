// Stand-in for Minecraft 1.16.5 (not the real game): what a block is made of; only whether it is solid matters here.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151576_e = new Material(true);
	public static final Material field_151578_c = new Material(true);
	public static final Material field_151585_k = new Material(false);
	public static final Material field_151581_o = new Material(false);
	private final boolean solid;

	public Material(boolean solid) {
		this.solid = solid;
	}

	public boolean func_76220_a() {
		return solid;
	}
}
