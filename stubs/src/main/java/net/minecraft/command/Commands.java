// Stand-in for Minecraft 1.16.5 (not the real game): the commands the mod runs belong to other mods (morph, demorph), so they are
// recorded, with who ran them, and not executed.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> executed = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		executed.add((source.func_197022_f() == null ? "server" : source.func_197022_f().func_200200_C_().getString()) + ": " + command);
		return 1;
	}
}
