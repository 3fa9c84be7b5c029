// Stand-in for Minecraft 1.16.5 (not the real game): a kind of block, with its states and the item that places it.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;

public class Block extends AbstractBlock implements IItemProvider {
	private final StateContainer<Block, BlockState> stateContainer;
	private BlockState defaultState;

	public Block(AbstractBlock.Properties properties, Property<?>... properties2) {
		super(properties);
		this.stateContainer = new StateContainer<>(this, properties2);
		this.defaultState = new BlockState(this, stateContainer.defaults());
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return stateContainer;
	}

	@Override
	public Item func_199767_j() {
		return Item.func_150898_a(this);
	}

	public boolean isSolid() {
		return field_149764_J.func_76220_a();
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
