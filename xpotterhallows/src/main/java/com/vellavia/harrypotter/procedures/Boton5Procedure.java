/*
 * Replaces the text in the guistate widget text:place with "5"; Boton1 to Boton9 differ only in
 * the digit.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;

public class Boton5Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only a key missing outright is logged; a null value is skipped silently.
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency guistate for procedure Boton5!");
			return;
		}
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// No text:place entry means no change.
		if (guistate.get("text:place") != null) {
			((TextFieldWidget) guistate.get("text:place")).func_146180_a("5");
		}
	}
}
