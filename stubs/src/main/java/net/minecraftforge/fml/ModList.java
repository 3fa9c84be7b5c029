// Stand-in for Forge 1.16.5 (not the real Forge): the loaded mods and their files' scan data.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new HashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public ModFileInfo getModFileById(String modid) {
		return files.get(modid);
	}

	public List<ModFileScanData> getAllScanData() {
		return files.values().stream().map(f -> f.getFile().getScanResult()).collect(Collectors.toList());
	}

	/** Called by the loader for each mod it finds. */
	public void add(String modid, ModFileInfo file) {
		files.put(modid, file);
	}
}
