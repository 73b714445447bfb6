// Stand-in for Minecraft.
package net.minecraft.network;
import java.nio.charset.StandardCharsets;
public record RegistryFriendlyByteBuf(io.netty.buffer.ByteBuf source) {
	public void writeVarInt(int value) {
		for (; (value & ~0x7F) != 0; value >>>= 7) source.writeByte(value & 0x7F | 0x80);
		source.writeByte(value);
	}
	public int readVarInt() {
		int value = 0;
		for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) value |= ((b = source.readByte()) & 0x7F) << shift;
		return value;
	}
	/**
	 * No length limit is checked, unlike the game's cap of 32767 characters.
	 */
	public void writeUtf(String text) {
		writeVarInt(io.netty.buffer.ByteBufUtil.utf8Bytes(text));
		source.writeCharSequence(text, StandardCharsets.UTF_8);
	}
	public String readUtf() { return source.readCharSequence(readVarInt(), StandardCharsets.UTF_8).toString(); }
}
