// Stand-in for Minecraft 1.16.5 (not the real game): a player's advancement progress; completing one fires Forge's AdvancementEvent.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

public class PlayerAdvancements {
	private ServerPlayerEntity player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayerEntity player) {
		this.player = player;
	}

	/** setPlayer: a respawned or returning player takes over the progress. */
	public void func_192739_a(ServerPlayerEntity player) {
		this.player = player;
	}

	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	public boolean func_192750_a(Advancement advancement, String criterion) {
		AdvancementProgress p = func_192747_a(advancement);
		boolean wasDone = p.func_192105_a();
		boolean granted = p.grant(criterion);
		if (granted && !wasDone && p.func_192105_a()) {
			// The game announces to all players, and only for displayed advancements when
			// announceAdvancements is on; this stub always tells only this player.
			player.func_145747_a(new net.minecraft.util.text.StringTextComponent(player.func_200200_C_().getString()
					+ " has made the advancement [" + advancement.func_192067_g() + "]"), null);
			MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, advancement));
		}
		return granted;
	}
}
