// Stand-in for Minecraft 1.16.5 (not the real game): a byte buffer with Minecraft's extra value types.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/**
 * The game's PacketBuffer extends ByteBuf itself; this stub only wraps one.
 */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer writeByte(int value) {
		buf.writeByte(value);
		return this;
	}

	public byte readByte() {
		return buf.readByte();
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer writeDouble(double value) {
		buf.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return buf.readDouble();
	}

	/**
	 * Here a position is three ints, where the game packs it into one long.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		buf.writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
		return this;
	}

	public BlockPos func_179259_c() {
		return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
	}

	/**
	 * The length goes out as a four-byte int; the game writes a VarInt and rejects overlong
	 * strings.
	 */
	public PacketBuffer func_180714_a(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	public String func_218666_n() {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** Each entry as a kind byte (D number, S string, C compound), its name and its value; a 0 byte ends the compound. */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		for (String key : nbt.func_150296_c()) {
			Object value = nbt.getRaw(key);
			if (value instanceof CompoundNBT) {
				buf.writeByte('C');
				func_180714_a(key);
				func_150786_a((CompoundNBT) value);
			} else if (value instanceof String) {
				buf.writeByte('S');
				func_180714_a(key);
				func_180714_a((String) value);
			} else {
				buf.writeByte('D');
				func_180714_a(key);
				buf.writeDouble(((Number) value).doubleValue());
			}
		}
		buf.writeByte(0);
		return this;
	}

	public CompoundNBT func_150793_b() {
		CompoundNBT nbt = new CompoundNBT();
		for (byte kind = buf.readByte(); kind != 0; kind = buf.readByte()) {
			String key = func_218666_n();
			if (kind == 'C')
				nbt.func_218657_a(key, func_150793_b());
			else if (kind == 'S')
				nbt.func_74778_a(key, func_218666_n());
			else
				nbt.func_74780_a(key, buf.readDouble());
		}
		return nbt;
	}
}
