// Stand-in for Forge 1.16.5 (not the real Forge): a kind of data attached to game objects, with its storage and default factory.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

public class Capability<T> {
	private final String name;
	private final IStorage<T> storage;
	private final Callable<? extends T> factory;

	Capability(String name, IStorage<T> storage, Callable<? extends T> factory) {
		this.name = name;
		this.storage = storage;
		this.factory = factory;
	}

	public String getName() {
		return name;
	}

	public IStorage<T> getStorage() {
		return storage;
	}

	public T getDefaultInstance() {
		try {
			return factory.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public interface IStorage<T> {
		INBT writeNBT(Capability<T> capability, T instance, Direction side);

		void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
	}
}
