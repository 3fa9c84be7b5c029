// Stand-in for Minecraft 1.16.5 (not the real game): a villager's job.
package net.minecraft.entity.merchant.villager;

import java.util.List;

public class VillagerProfession {
	public static final VillagerProfession field_221156_f = new VillagerProfession("farmer");
	public static final VillagerProfession field_221160_j = new VillagerProfession("librarian");
	/**
	 * Only these two here; the game registers many more professions.
	 */
	public static final List<VillagerProfession> ALL = List.of(field_221156_f, field_221160_j);
	private final String name;

	private VillagerProfession(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
