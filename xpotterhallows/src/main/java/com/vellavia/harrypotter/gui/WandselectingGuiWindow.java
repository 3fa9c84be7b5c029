/*
 * Client-only screen for the WandselectingGui container that lays out twenty spell-name buttons
 * around a central picture. On construction it copies the container's x, y, z and entity, and
 * every button callback later reuses them. func_231158_b_ adds the buttons. A click sends a
 * ButtonPressedMessage with the button's index (0 to 19) and x, y, z to the server through
 * PACKET_HANDLER, then calls WandselectingGui.handleButtonAction locally with the same arguments.
 * func_230450_a_ draws one background image and three wand images with blending on, and key 256
 * closes the screen instead of reaching the superclass.
 */
package com.vellavia.harrypotter.gui;

import com.vellavia.harrypotter.XpotterhallowsMod;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WandselectingGuiWindow extends ContainerScreen<WandselectingGui.GuiContainerMod> {
	/**
	 * Copied from the container once in the constructor and not reassigned here, so every button
	 * click sends the same coordinates.
	 */
	private int x, y, z;
	/**
	 * Player taken from the container and handed to handleButtonAction on each click.
	 */
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as WandselectingGui.guistate, so entries put through either
	 * name are seen by both.
	 */
	private static final HashMap guistate = WandselectingGui.guistate;

	public WandselectingGuiWindow(WandselectingGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 430 by 240 bounds the button layout below: the farthest right edge is Expecto Patronum
		// at 317 + 108 = 425, and the lowest row, at 212 with height 20, ends at 232.
		this.field_146999_f = 430;
		this.field_147000_g = 240;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: func_230446_a_ draws first so the superclass output lands over it, and
		// func_230459_a_ runs last so its output sits on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * The empty body replaces the superclass version, so nothing runs for this step.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Every key other than 256 falls through to the superclass handling and its result.
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passing false undoes the true passed in func_231158_b_, keeping the two calls paired
		// across setup and teardown.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// super is called before any button is added; every button position is an offset from
		// field_147003_i and field_147009_r as they stand at this point.
		super.func_231158_b_(minecraft, width, height);

		minecraft.field_195559_v.func_197967_a(true);
		// A button's index is the only thing that tells both the server message and
		// handleButtonAction which spell was chosen. Indices follow the order the buttons are
		// declared, not their place on screen, so Ascendio is 0 and Accio is 19. Changing the
		// number on one side without the other makes the server and the local call disagree.
		this.func_230480_a_(new Button(this.field_147003_i + 305, this.field_147009_r + 9, 67, 20, new StringTextComponent("Ascendio"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(0, x, y, z));
			WandselectingGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 331, this.field_147009_r + 79, 77, 20, new StringTextComponent("Fire Charm"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(1, x, y, z));
			WandselectingGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 27, this.field_147009_r + 47, 88, 20, new StringTextComponent("Expelliarmus"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(2, x, y, z));
			WandselectingGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// The widest buttons are 124 across; at offset 8 this one spans 8 to 132, clear of the
		// central picture that starts at 149.
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 152, 124, 20, new StringTextComponent("Windgardium Leviosa"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(3, x, y, z));
			WandselectingGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 146, this.field_147009_r + 212, 119, 20, new StringTextComponent("Petrificus Totalus"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(4, x, y, z));
			WandselectingGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 173, this.field_147009_r + 187, 72, 20, new StringTextComponent("Apparete"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(5, x, y, z));
			WandselectingGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 317, this.field_147009_r + 117, 108, 20, new StringTextComponent("Expecto Patronum"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(6, x, y, z));
			WandselectingGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 120, this.field_147009_r + 37, 51, 20, new StringTextComponent("Lumus"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(7, x, y, z));
			WandselectingGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 307, this.field_147009_r + 184, 103, 20, new StringTextComponent("Bombarda Maxima"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(8, x, y, z));
			WandselectingGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 62, this.field_147009_r + 212, 72, 20, new StringTextComponent("Alohomora"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(9, x, y, z));
			WandselectingGui.handleButtonAction(entity, 9, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 319, this.field_147009_r + 47, 77, 20, new StringTextComponent("Vera Verte"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(10, x, y, z));
			WandselectingGui.handleButtonAction(entity, 10, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 20, this.field_147009_r + 79, 77, 20, new StringTextComponent("Herviculus"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(11, x, y, z));
			WandselectingGui.handleButtonAction(entity, 11, x, y, z);
		}));
		// Mirrors Expecto Patronum on the right: both are 108 wide at row 117, one at 6 and one at
		// 317.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 117, 108, 20, new StringTextComponent("Arresto Momentum"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(12, x, y, z));
			WandselectingGui.handleButtonAction(entity, 12, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 37, this.field_147009_r + 184, 72, 20, new StringTextComponent("Aguamenti"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(13, x, y, z));
			WandselectingGui.handleButtonAction(entity, 13, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 281, this.field_147009_r + 212, 124, 20, new StringTextComponent("Piertotum Locomotor"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(14, x, y, z));
			WandselectingGui.handleButtonAction(entity, 14, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 353, this.field_147009_r + 152, 61, 20, new StringTextComponent("Protego"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(15, x, y, z));
			WandselectingGui.handleButtonAction(entity, 15, x, y, z);
		}));
		// At offset 167 with width 129 this top-row button ends at 296, just before Ascendio
		// begins at 305.
		this.func_230480_a_(new Button(this.field_147003_i + 167, this.field_147009_r + 9, 129, 20, new StringTextComponent("Lancarnum Inflamarae"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(16, x, y, z));
			WandselectingGui.handleButtonAction(entity, 16, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 254, this.field_147009_r + 37, 56, 20, new StringTextComponent("Reparo"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(17, x, y, z));
			WandselectingGui.handleButtonAction(entity, 17, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 54, this.field_147009_r + 9, 103, 20, new StringTextComponent("Arania Exumania"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(18, x, y, z));
			WandselectingGui.handleButtonAction(entity, 18, x, y, z);
		}));
		// Index 19 is the highest in use; a new button would take 20 in both its message and its
		// local call.
		this.func_230480_a_(new Button(this.field_147003_i + 294, this.field_147009_r + 152, 51, 20, new StringTextComponent("Accio"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandselectingGui.ButtonPressedMessage(19, x, y, z));
			WandselectingGui.handleButtonAction(entity, 19, x, y, z);
		}));
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// color4f(1, 1, 1, 1) resets the tint to opaque white so the textures keep their own
		// colors, and blending lets their transparent pixels show what is behind.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/gui_changing_spells.png"));
		// The 130 by 132 image covers offsets 149 to 279 across and 52 to 184 down. All three wand
		// images drawn next fall inside it; for example, the 64 by 64 one spans 185 to 249 and 90
		// to 154.
		this.func_238463_a_(ms, this.field_147003_i + 149, this.field_147009_r + 52, 0, 0, 130, 132, 130, 132);

		// Each draw uses whichever texture was bound last; the binds before the two small copies
		// repeat the one above and change nothing.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/varitaharrypotter.png"));
		this.func_238463_a_(ms, this.field_147003_i + 185, this.field_147009_r + 90, 0, 0, 64, 64, 64, 64);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/varitaharrypotter.png"));
		this.func_238463_a_(ms, this.field_147003_i + 181, this.field_147009_r + 121, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/varitaharrypotter.png"));
		this.func_238463_a_(ms, this.field_147003_i + 217, this.field_147009_r + 87, 0, 0, 32, 32, 32, 32);

		// Blending is switched off again so later drawing is not blended.
		RenderSystem.disableBlend();
	}
}
