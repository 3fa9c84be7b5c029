// Stand-in for Minecraft 1.16.5 (not the real game): a block with values for its properties.
package net.minecraft.block;

import java.util.Map;

import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block func_177230_c() {
		return field_235892_c_;
	}

	/**
	 * Only plain air counts here; the game also counts cave air and void air.
	 */
	public boolean func_196958_f() {
		return field_235892_c_ == Blocks.field_150350_a;
	}

	public boolean func_200132_m() {
		return field_235892_c_.isSolid();
	}

	@Override
	protected BlockState with(Map<Property<?>, Comparable<?>> values) {
		return new BlockState(field_235892_c_, values);
	}

	@Override
	public String toString() {
		return field_235892_c_.getRegistryName() + (func_206871_b().isEmpty() ? "" : func_206871_b().toString());
	}
}
