// Stand-in for Minecraft 1.16.5 (not the real game): the client: its player and world, the open screen, and a font that records
// what screens draw instead of drawing it.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	/** The scaled size of the default window (854 by 480 at GUI scale 2). */
	public static final int SCREEN_WIDTH = 427, SCREEN_HEIGHT = 240;
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public Screen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	/** Shows a screen (null: none); the screen it replaces is told it is closing. */
	public void func_147108_a(Screen screen) {
		Screen old = field_71462_r;
		field_71462_r = screen;
		if (old != null)
			old.func_231164_f_();
		if (screen != null)
			screen.func_231158_b_(this, SCREEN_WIDTH, SCREEN_HEIGHT);
	}

	/** Draws one frame of the open screen, as Forge does with its post-draw event, and returns the lines drawn. */
	public List<String> renderScreen() {
		field_71466_p.drawn.clear();
		if (field_71462_r != null) {
			MatrixStack ms = new MatrixStack();
			field_71462_r.func_230430_a_(ms, 0, 0, 0);
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(field_71462_r, ms, 0, 0, 0));
		}
		return new ArrayList<>(field_71466_p.drawn);
	}
}
