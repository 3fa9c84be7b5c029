/*
 * Turns one client key into a press/release pair of server actions: a press sends type 0 and a
 * release sends type 1. Both travel as a single int through the registered message. After
 * decoding, the server thread runs InvisibleProcedure or QuitarInvisibilidadProcedure for the
 * sending player. Because a release is reported too, the effect can last only while the key is
 * held. The pairing depends on onKeyInput seeing both events.
 */
package com.vellavia.harrypotter.keybind;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.procedures.InvisibleProcedure;
import com.vellavia.harrypotter.procedures.QuitarInvisibilidadProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Death's invisibility key (I): pressed runs InvisibleProcedure, released runs QuitarInvisibilidadProcedure, both on the
 * server.
 */
@XpotterhallowsModElements.ModElement.Tag
public class InvisibilidadKeyBinding extends XpotterhallowsModElements.ModElement {
	/**
	 * Exists only on the client; any access from server-side code paths would fail on a dedicated
	 * server.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keyBinding;
	public InvisibilidadKeyBinding(XpotterhallowsModElements instance) {
		// The message must be registered on both sides, so it is registered in the constructor
		// rather than in the client-only initElements.
		super(instance, 666);
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// 73 is the default key code; rebinding in the controls menu changes what getKey()
		// returns, and onKeyInput follows it.
		keyBinding = new KeyBinding("key.xpotterhallows.invisibilidad", 73, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keyBinding);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (Minecraft.func_71410_x().field_71462_r == null) {
			if (event.getKey() == keyBinding.getKey().func_197937_c()) {
				// A press (1) maps to type 0 and a release (0) maps to type 1; repeats while held
				// (2) match neither branch and send nothing.
				if (event.getAction() == 1) {
					XpotterhallowsMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0));
				} else if (event.getAction() == 0) {
					XpotterhallowsMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(1));
				}
			}
		}
	}
	public static class KeyBindingPressedMessage {
		int type;
		public KeyBindingPressedMessage(int type) {
			this.type = type;
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Deferred to the server's main thread, because network handlers run off-thread and
			// the procedures change the player.
			context.enqueueWork(() -> {
				pressAction(context.getSender(), message.type);
			});
			context.setPacketHandled(true);
		}
	}
	/**
	 * Two independent checks rather than else-if, so any type other than 0 or 1 is silently
	 * ignored. Each branch builds its own map holding only the player under "entity".
	 */
	private static void pressAction(PlayerEntity entity, int type) {
		if (type == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			InvisibleProcedure.executeProcedure($_dependencies);
		}
		if (type == 1) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			QuitarInvisibilidadProcedure.executeProcedure($_dependencies);
		}
	}
}
