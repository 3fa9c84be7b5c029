/*
 * Binds a client key whose press sends a type-0 packet to the server. There the sender and their
 * x, y, z coordinates are passed to SeleccionarCasaOnKeyPressedProcedure. The constructor
 * registers the message's int encoder, decoder and handler for both sides. The client-only
 * initElements creates the binding and registers onKeyInput on the Forge bus. The handler queues
 * pressAction to the server thread before acknowledging the packet.
 */
package com.vellavia.harrypotter.keybind;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.procedures.SeleccionarCasaOnKeyPressedProcedure;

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

@XpotterhallowsModElements.ModElement.Tag
public class SeleccionarCasaKeyBinding extends XpotterhallowsModElements.ModElement {
	/**
	 * Exists only on the client; server-side code must never reference it.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keyBinding;

	public SeleccionarCasaKeyBinding(XpotterhallowsModElements instance) {
		// Kept out of initElements because that method is client-only, yet the server must know
		// the message to handle it.
		super(instance, 605);
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// 72 is the default key code only; a rebind changes what onKeyInput compares against.
		keyBinding = new KeyBinding("key.xpotterhallows.seleccionar_casa", 72, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keyBinding);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (Minecraft.func_71410_x().field_71462_r == null) {
			if (event.getKey() == keyBinding.getKey().func_197937_c()) {
				// Only the initial press (action 1) is sent; releases (0) and repeats (2) produce
				// no packet.
				if (event.getAction() == 1) {
					XpotterhallowsMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0));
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
			// Queued onto the main server thread; getSender() gives the player whose client sent
			// the packet.
			context.enqueueWork(() -> {
				pressAction(context.getSender(), message.type);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Position is read on the server when this task runs, and it is read even if type is not 0,
	 * though only type 0 uses it.
	 */
	private static void pressAction(PlayerEntity entity, int type) {
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The map carries entity and x, y, z as boxed doubles, with no world entry.
		if (type == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			SeleccionarCasaOnKeyPressedProcedure.executeProcedure($_dependencies);
		}
	}
}
