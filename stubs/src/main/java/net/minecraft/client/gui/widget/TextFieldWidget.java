// Stand-in for Minecraft 1.16.5 (not the real game): a one-line text field with a cursor, a length limit and a grey hint.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import javax.annotation.Nullable;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private final FontRenderer fontRenderer;
	private String text = "";
	private int maxStringLength = 32;
	private int cursorPosition;
	private String suggestion;

	public TextFieldWidget(FontRenderer fontRenderer, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
		this.fontRenderer = fontRenderer;
	}

	public void func_146178_a() {
	}

	public void func_146180_a(String textIn) {
		text = textIn.length() > maxStringLength ? textIn.substring(0, maxStringLength) : textIn;
		func_146190_e(text.length());
	}

	public String func_146179_b() {
		return text;
	}

	/** Inserts at the cursor, as much as the length limit lets in. */
	public void func_146191_b(String textToWrite) {
		int room = maxStringLength - text.length();
		// The game also filters out disallowed characters, replaces the selection and runs the
		// validator; this stub does none.
		String insert = textToWrite.length() > room ? textToWrite.substring(0, Math.max(room, 0)) : textToWrite;
		text = text.substring(0, cursorPosition) + insert + text.substring(cursorPosition);
		func_146190_e(cursorPosition + insert.length());
	}

	public void func_146190_e(int pos) {
		cursorPosition = Math.max(0, Math.min(pos, text.length()));
	}

	public void func_146203_f(int length) {
		maxStringLength = length;
		if (text.length() > length)
			text = text.substring(0, length);
	}

	public void func_195612_c(@Nullable String suggestion) {
		this.suggestion = suggestion;
	}

	/** Backspace (259) deletes the character before the cursor. */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// The game ignores keys unless the field is focused, visible and enabled; this stub does
		// not check.
		if (keyCode == 259 && cursorPosition > 0) {
			text = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
			func_146190_e(cursorPosition - 1);
			return true;
		}
		return false;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		fontRenderer.func_238421_b_(matrixStack, "[" + text + (suggestion != null ? "(" + suggestion + ")" : "") + "]", field_230690_l_, field_230691_m_, 0);
	}
}
