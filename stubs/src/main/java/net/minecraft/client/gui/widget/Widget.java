// Stand-in for Minecraft 1.16.5 (not the real game): a widget's place, label and focus.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IGuiEventListener {
	public int field_230688_j_, field_230689_k_, field_230690_l_, field_230691_m_;
	private ITextComponent message;
	public boolean field_230693_o_ = true;
	public boolean field_230694_p_ = true;
	private boolean focused;

	public Widget(int x, int y, int width, int height, ITextComponent title) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = title;
	}

	/**
	 * Draws nothing here, unlike Minecraft's widget.
	 */
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	}

	public ITextComponent func_230458_i_() {
		return message;
	}

	public boolean func_230999_j_() {
		return focused;
	}

	protected void func_230996_d_(boolean focused) {
		this.focused = focused;
	}

	public void func_230982_a_(double mouseX, double mouseY) {
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		// Any mouse button clicks here; Minecraft accepts only the left one and plays a click
		// sound.
		if (field_230693_o_ && field_230694_p_ && mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_
				&& mouseY < field_230691_m_ + field_230689_k_) {
			func_230982_a_(mouseX, mouseY);
			return true;
		}
		return false;
	}
}
