/*
 * Runs on its own thread, reading framed packets from the owning ServerConnection until it
 * disconnects. Each frame is a command byte, a length and a body; while the connection is
 * encrypted, each of these bytes passes through ServerConnection.decrypt. A -27 command carries
 * the session key and is handled here by readKey, which turns encryption on for all later frames;
 * every other packet goes to the owner's listener. When the loop ends while the owner is still
 * running, the listener hears whether the link was lost or never came up.
 */
package game;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

public final class PacketReader implements Runnable {
	private ServerConnection owner;

	PacketReader(ServerConnection owner) {
		this.owner = owner;
	}

	public final void run() {
		try {
			while(this.owner.isConnected()) {
				byte command = this.owner.input.readByte();
				if(this.owner.encrypted) {
					command = ServerConnection.decrypt(this.owner, command);
				}

				int length;
				// Command -32 selects a long header: the real command byte follows, then four
				// length bytes, most significant first, so 0, 1, 0, 0 gives 65536.
				if(command == -32) {
					command = this.owner.input.readByte();
					if(this.owner.encrypted) {
						command = ServerConnection.decrypt(this.owner, command);
					}

					int first = ServerConnection.decrypt(this.owner, this.owner.input.readByte()) & 255;
					int second = ServerConnection.decrypt(this.owner, this.owner.input.readByte()) & 255;
					int third = ServerConnection.decrypt(this.owner, this.owner.input.readByte()) & 255;
					int fourth = ServerConnection.decrypt(this.owner, this.owner.input.readByte()) & 255;
					length = first << 24 | second << 16 | third << 8 | fourth;
				} else if(this.owner.encrypted) {
					byte high = this.owner.input.readByte();
					byte low = this.owner.input.readByte();
					length = (ServerConnection.decrypt(this.owner, high) & 255) << 8 | ServerConnection.decrypt(this.owner, low) & 255;
				} else {
					length = this.owner.input.readUnsignedShort();
				}

				// Only the four-byte form can yield a negative length, when its first byte is 128
				// or more after masking.
				if(length < 0) {
					throw new IOException("Invalid packet length");
				}

				// The body is read in slices of at most 4096 bytes, so a large declared length is
				// not allocated up front.
				byte[] chunk = new byte[Math.min(length, 4096)];
				ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunk.length);
				int read = 0;
				int offset = 0;

				while(read != -1 && offset < length) {
					// A read of -1 at end of stream stops the loop; a read of 0 adds nothing.
					if((read = this.owner.input.read(chunk, 0, Math.min(chunk.length, length - offset))) > 0) {
						buffer.write(chunk, 0, read);
						offset += read;
						// Each read adds its own bytes; the 5 for the header counts once, with the first.
						this.owner.bytesReceived += offset == read ? read + 5 : read;
						int total = ServerConnection.getInstance().bytesReceived + ServerConnection.getInstance().bytesSent;
						// The tenth is the remainder divided by 102: 2560 bytes gives 2 and 512 /
						// 102 = 5, shown as "2.5Kb".
						this.owner.trafficText = (new StringBuffer(String.valueOf(total / 1024))).append(".").append(String.valueOf(total % 1024 / 102)).append("Kb").toString();
					}
				}

				// A body cut short by the end of the stream ends the loop.
				if(offset < length) {
					throw new EOFException();
				}

				byte[] data = buffer.toByteArray();

				// The body is decrypted in place, byte by byte, only after all of it has arrived.
				if(this.owner.encrypted) {
					for(int i = 0; i < data.length; ++i) {
						data[i] = ServerConnection.decrypt(this.owner, data[i]);
					}
				}

				Packet packet = new Packet(command, data);

				try {
					// The key packet is consumed here and never reaches the listener.
					if(packet.command == -27) {
						this.readKey(packet);
					} else {
						this.owner.listener.onPacket(packet);
					}
				} catch (Exception e) {
					// A failing handler only prints its trace, and the loop goes on to the next
					// packet.
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
		}

		// Any read failure, including the EOF above, ends up here; a drop more than 500 ms after
		// connectTime counts as a lost connection, a quicker one as a failed connect.
		if(this.owner.running) {
			if(this.owner.listener != null) {
				if(System.currentTimeMillis() - this.owner.connectTime > 500L) {
					this.owner.listener.onConnectionLost();
				} else {
					this.owner.listener.onConnectFailed();
				}
			}

			if(this.owner.listener != null) {
				ServerConnection.close(this.owner);
			}
		}
	}

	/**
	 * Reads the session key from the packet and chains each key byte with the one before it by XOR.
	 */
	private void readKey(Packet packet) throws IOException {
		// The key length is one signed byte read from the packet.
		byte length = packet.reader().readByte();
		this.owner.key = new byte[length];

		for(int i = 0; i < length; ++i) {
			this.owner.key[i] = packet.reader().readByte();
		}

		// Each key byte becomes the XOR of itself with the already chained byte before it, so raw
		// 1, 2, 3 become 1, 3, 0.
		for(int i = 0; i < this.owner.key.length - 1; ++i) {
			this.owner.key[i + 1] = (byte)(this.owner.key[i + 1] ^ this.owner.key[i]);
		}

		// From now on run() decrypts both headers and bodies.
		this.owner.encrypted = true;
		this.owner.ready = true;
	}
}
