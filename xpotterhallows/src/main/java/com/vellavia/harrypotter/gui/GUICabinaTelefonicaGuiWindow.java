/*
 * Shows a client-side container screen, 130 by 132, with a single-line text field labelled Place,
 * a 3 by 3 keypad of digit buttons and an ACCEPT button. Every button sends
 * GUICabinaTelefonicaGui.ButtonPressedMessage with its index and the container's x, y, z to the
 * server. It then calls GUICabinaTelefonicaGui.handleButtonAction locally with the same values.
 * The text field is created in func_231158_b_ and published in the shared guistate map under
 * "text:place". The render, key and tick methods all forward to it, so func_231158_b_ must run
 * before any of them.
 */
package com.vellavia.harrypotter.gui;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GUICabinaTelefonicaGuiWindow extends ContainerScreen<GUICabinaTelefonicaGui.GuiContainerMod> {
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = GUICabinaTelefonicaGui.guistate;
	/**
	 * Replaced with a new widget on every func_231158_b_ call, so a reference taken before a later
	 * call points at the old field.
	 */
	TextFieldWidget place;

	public GUICabinaTelefonicaGuiWindow(GUICabinaTelefonicaGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 130;
		this.field_147000_g = 132;
	}

	private static final ResourceLocation texture = new ResourceLocation("xpotterhallows:textures/screens/gui_cabina_telefonica.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Drawn last, after the superclass and func_230459_a_, so the field appears over
		// everything else.
		place.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key 256 is tested before the text field, so it still reaches func_71053_j while the
		// field has focus.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While func_230999_j_ reports true, the field's own result is returned, even false, so
		// the superclass handler is skipped for every other key.
		if (place.func_230999_j_())
			return place.func_231046_a_(key, scanCode, modifiers);
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		place.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Digit buttons form a 3 by 3 grid at x offsets 21, 50 and 78 and y offsets 40, 59 and 78;
		// each sends its digit minus one, so "7" at (21, 78) sends index 6.
		this.func_230480_a_(new Button(this.field_147003_i + 21, this.field_147009_r + 40, 30, 20, new StringTextComponent("1"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new GUICabinaTelefonicaGui.ButtonPressedMessage(0, x, y, z));
			GUICabinaTelefonicaGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 40, 30, 20, new StringTextComponent("2"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new GUICabinaTelefonicaGui.ButtonPressedMessage(1, x, y, z));
			GUICabinaTelefonicaGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 78, this.field_147009_r + 40, 30, 20, new StringTextComponent("3"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new GUICabinaTelefonicaGui.ButtonPressedMessage(2, x, y, z));
			GUICabinaTelefonicaGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 21, this.field_147009_r + 59, 30, 20, new StringTextComponent("4"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new GUICabinaTelefonicaGui.ButtonPressedMessage(3, x, y, z));
			GUICabinaTelefonicaGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 59, 30, 20, new StringTextComponent("5"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new GUICabinaTelefonicaGui.ButtonPressedMessage(4, x, y, z));
			GUICabinaTelefonicaGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 78, this.field_147009_r + 59, 30, 20, new StringTextComponent("6"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new GUICabinaTelefonicaGui.ButtonPressedMessage(5, x, y, z));
			GUICabinaTelefonicaGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 21, this.field_147009_r + 78, 30, 20, new StringTextComponent("7"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new GUICabinaTelefonicaGui.ButtonPressedMessage(6, x, y, z));
			GUICabinaTelefonicaGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 78, 30, 20, new StringTextComponent("8"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new GUICabinaTelefonicaGui.ButtonPressedMessage(7, x, y, z));
			GUICabinaTelefonicaGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 78, this.field_147009_r + 78, 30, 20, new StringTextComponent("9"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new GUICabinaTelefonicaGui.ButtonPressedMessage(8, x, y, z));
			GUICabinaTelefonicaGui.handleButtonAction(entity, 8, x, y, z);
		}));
		// The field sits across the top at offset (4, 9) and is 120 wide; it is an anonymous
		// subclass so that its two overrides can re-check the text after changes.
		place = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 4, this.field_147009_r + 9, 120, 20, new StringTextComponent("Place")) {
			{
				// Passes "Place" to func_195612_c at construction, while the text is still empty.
				func_195612_c("Place");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// After every text insertion, passes "Place" to func_195612_c when the text is
				// empty and null otherwise: typing "a" clears it, and deleting back to "" restores
				// it.
				if (func_146179_b().isEmpty())
					func_195612_c("Place");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				// Repeats the same empty check after cursor moves, so the Place state matches the
				// text whichever override runs last.
				if (func_146179_b().isEmpty())
					func_195612_c("Place");
				else
					func_195612_c(null);
			}
		};
		// Publishes the widget under "text:place" in the map shared with
		// GUICabinaTelefonicaGui.guistate, so code holding that map can read the typed text; each
		// func_231158_b_ call overwrites the entry with the new field.
		guistate.put("text:place", place);
		place.func_146203_f(32767);
		// Unlike the buttons, the field is added straight to the field_230705_e_ list rather than
		// through func_230480_a_, and it is drawn separately in func_230430_a_.
		this.field_230705_e_.add(this.place);
		// ACCEPT uses index 9, the value right after the nine digit indices 0 to 8.
		this.func_230480_a_(new Button(this.field_147003_i + 38, this.field_147009_r + 103, 55, 20, new StringTextComponent("ACCEPT"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new GUICabinaTelefonicaGui.ButtonPressedMessage(9, x, y, z));
			GUICabinaTelefonicaGui.handleButtonAction(entity, 9, x, y, z);
		}));
	}
}
