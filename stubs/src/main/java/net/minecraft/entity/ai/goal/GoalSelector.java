// Stand-in for Minecraft 1.16.5 (not the real game): runs a mob's goals; a goal starts when it wants to and none of its flags
// is held by a running goal of the same or better (lower) priority, which it then takes over from.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	private final List<Entry> goals = new ArrayList<>();
	private final Map<Goal.Flag, Entry> holders = new EnumMap<>(Goal.Flag.class);

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
	}

	private void stop(Entry entry) {
		entry.running = false;
		entry.goal.func_75251_c();
		holders.values().removeIf(e -> e == entry);
	}

	public void func_75774_a() {
		for (Entry entry : goals)
			if (entry.running && !entry.goal.func_75253_b())
				stop(entry);
		for (Entry entry : goals) {
			if (entry.running)
				continue;
			boolean free = entry.goal.func_220685_i().stream().allMatch(f -> !holders.containsKey(f) || holders.get(f).priority > entry.priority);
			if (free && entry.goal.func_75250_a()) {
				for (Goal.Flag flag : entry.goal.func_220685_i()) {
					Entry holder = holders.get(flag);
					if (holder != null)
						stop(holder);
					holders.put(flag, entry);
				}
				entry.running = true;
				entry.goal.func_75249_e();
			}
		}
		for (Entry entry : goals)
			if (entry.running)
				entry.goal.func_75246_d();
	}
}
