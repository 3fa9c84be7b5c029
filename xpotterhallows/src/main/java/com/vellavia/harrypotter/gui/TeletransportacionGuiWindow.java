/*
 * Client-side screen for choosing teleport coordinates. Each time it draws, it reads CoordenadaX,
 * CoordenadaY and CoordenadaZ from the world variables of the stored world and prints them beside
 * "EjeX", "EjeY" and "EjeZ" labels. Ten buttons with ids 0 to 9 sit in rows next to those values.
 * Every click sends the id and the screen's fixed x, y, z to the server, then calls
 * TeletransportacionGui.handleButtonAction with the same values; what each id does is decided
 * there. The screen also prints the fixed position it was opened with.
 */
package com.vellavia.harrypotter.gui;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * World, position and entity are all copied from the container at construction; the world is the
 * one whose variables the text reads.
 */
@OnlyIn(Dist.CLIENT)
public class TeletransportacionGuiWindow extends ContainerScreen<TeletransportacionGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = TeletransportacionGui.guistate;

	public TeletransportacionGuiWindow(TeletransportacionGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Wider than the book screens (248 instead of 176); the centering in func_230450_a_ uses
		// this value.
		this.field_146999_f = 248;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("xpotterhallows:textures/screens/teletransportacion.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// With field_230708_k_ = 400, k = (400 - 248) / 2 = 76; a difference of 151 would give 75,
		// dropping the half pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		// Only one image here; blending is switched off again before returning.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 (GLFW Escape) calls func_71053_j on field_71439_g and returns true; all
		// other keys go to super.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms,

				"A Donde Quieres Ir", 77, 12, -65536);
		// WorldVariables.get(world) is called again for each value on every draw, so the numbers
		// shown follow the current world variables rather than a copy taken when the screen
		// opened. The empty strings around each value only turn it into a String.
		this.field_230712_o_.func_238421_b_(ms, "" + XpotterhallowsModVariables.WorldVariables.get(world).CoordenadaX + "", 73, 60, -16737895);
		this.field_230712_o_.func_238421_b_(ms, "" + XpotterhallowsModVariables.WorldVariables.get(world).CoordenadaY + "", 72, 87, -16750951);
		this.field_230712_o_.func_238421_b_(ms, "" + XpotterhallowsModVariables.WorldVariables.get(world).CoordenadaZ + "", 73, 114, -16777114);
		this.field_230712_o_.func_238421_b_(ms,

				"EjeX", 45, 60, -16777216);
		this.field_230712_o_.func_238421_b_(ms,

				"EjeY", 45, 86, -16777216);
		this.field_230712_o_.func_238421_b_(ms,

				"EjeZ", 45, 114, -16777216);
		// Uses x, y and z copied at construction, the same values every button sends.
		this.field_230712_o_.func_238421_b_(ms,

				"This block is located at " + x + " " + y + " and " + z + ".", 17, 35, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Paired with the false passed in field_231164_f_; super runs before any button is added.
		minecraft.field_195559_v.func_197967_a(true);
		// Three columns of 30 by 20 buttons share rows at about +56, +83 and +109/110 below
		// field_147009_r: ">" at +130 (ids 0–2), "<" at +71 (ids 3–5), and "X", "Y", "Z" at +176
		// (ids 7–9).
		this.func_230480_a_(new Button(this.field_147003_i + 130, this.field_147009_r + 56, 30, 20, new StringTextComponent(">"), e -> {
			// Each lambda sends the message first, then runs handleButtonAction locally with the
			// same id and position.
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new TeletransportacionGui.ButtonPressedMessage(0, x, y, z));
			TeletransportacionGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 130, this.field_147009_r + 83, 30, 20, new StringTextComponent(">"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new TeletransportacionGui.ButtonPressedMessage(1, x, y, z));
			TeletransportacionGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 130, this.field_147009_r + 109, 30, 20, new StringTextComponent(">"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new TeletransportacionGui.ButtonPressedMessage(2, x, y, z));
			TeletransportacionGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 71, this.field_147009_r + 56, 30, 20, new StringTextComponent("<"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new TeletransportacionGui.ButtonPressedMessage(3, x, y, z));
			TeletransportacionGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 71, this.field_147009_r + 83, 30, 20, new StringTextComponent("<"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new TeletransportacionGui.ButtonPressedMessage(4, x, y, z));
			TeletransportacionGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 71, this.field_147009_r + 110, 30, 20, new StringTextComponent("<"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new TeletransportacionGui.ButtonPressedMessage(5, x, y, z));
			TeletransportacionGui.handleButtonAction(entity, 5, x, y, z);
		}));
		// Id 6 sits below the rows at +137 and is 100 wide; like the others, it only passes its id
		// and the position on.
		this.func_230480_a_(new Button(this.field_147003_i + 67, this.field_147009_r + 137, 100, 20, new StringTextComponent("Teletransportar"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new TeletransportacionGui.ButtonPressedMessage(6, x, y, z));
			TeletransportacionGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 176, this.field_147009_r + 57, 30, 20, new StringTextComponent("X"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new TeletransportacionGui.ButtonPressedMessage(7, x, y, z));
			TeletransportacionGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 176, this.field_147009_r + 83, 30, 20, new StringTextComponent("Y"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new TeletransportacionGui.ButtonPressedMessage(8, x, y, z));
			TeletransportacionGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 176, this.field_147009_r + 109, 30, 20, new StringTextComponent("Z"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new TeletransportacionGui.ButtonPressedMessage(9, x, y, z));
			TeletransportacionGui.handleButtonAction(entity, 9, x, y, z);
		}));
	}
}
