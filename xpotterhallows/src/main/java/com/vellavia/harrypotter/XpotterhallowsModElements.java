/*
 * Finds the mod's elements by scanning the mod file's annotation data for ModElement.Tag, creates
 * each through a constructor that takes this collection, sorts them by sortid, and lets each add
 * its block, item and entity suppliers to the shared lists. It then registers the variables
 * handler, which adds network messages through addNetworkMessage, and hands out ascending message
 * ids.
 */
package com.vellavia.harrypotter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class XpotterhallowsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public XpotterhallowsModElements() {
		try {
			Set<ModFileScanData.AnnotationData> annotations = ModList.get().getModFileById("xpotterhallows").getFile().getScanResult().getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only classes whose direct superclass is ModElement are created; a tagged
					// class deeper in the hierarchy is skipped, and the constructor must take
					// exactly an XpotterhallowsModElements.
					if (clazz.getSuperclass() == XpotterhallowsModElements.ModElement.class)
						elements.add((XpotterhallowsModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// If scanning or creating an element throws, the loop stops, the trace is printed, and
			// the elements created so far are still sorted and initialized below.
			e.printStackTrace();
		}
		Collections.sort(elements);
		elements.forEach(XpotterhallowsModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new XpotterhallowsModVariables(this));
	}

	/**
	 * Next discriminator; addNetworkMessage uses it and then increments it, so the first message
	 * registered gets 0, the next 1, and so on in call order.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		XpotterhallowsMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final XpotterhallowsModElements elements;
		protected final int sortid;

		public ModElement(XpotterhallowsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Orders ascending by sortid: 539 minus 541 is -2, so the element with 539 sorts
			// before the one with 541.
			return this.sortid - other.sortid;
		}
	}
}
