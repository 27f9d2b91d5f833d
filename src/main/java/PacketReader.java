/*
 * Runnable loop that reads framed packets while the connection reports connected, then tells the
 * listener and cleans up. A frame is a command byte, a length (two bytes, or four after command
 * -32) and that many payload bytes. Once a key packet sets the connection's encrypted flag, each
 * of these bytes passes through decodeByte. Key packets (-27) are handled here and never reach the
 * listener; all others go to onPacket.
 */
import java.io.EOFException;
import java.io.IOException;

public final class PacketReader implements Runnable {
    private Connection2 connection;

    PacketReader(Connection2 connection) {
        this.connection = connection;
    }

    /**
     * An exception from a packet handler is printed and reading goes on; any exception while
     * reading frame bytes leaves the loop silently and falls through to the shutdown steps.
     */
    public final void run() {
        try {
            while (connection.isConnected()) {
                byte command = connection.input.readByte();
                if (connection.encrypted) {
                    command = Connection2.decodeByte(connection, command);
                }
                int length;
                // Command -32 is followed by the real command and a four-byte length
                if (command == -32) {
                    command = connection.input.readByte();
                    if (connection.encrypted) {
                        command = Connection2.decodeByte(connection, command);
                    }
                    if (connection.encrypted) {
                        // Java evaluates operands left to right, so the four bytes are read and
                        // decoded in arrival order and assembled high byte first.
                        length = (Connection2.decodeByte(connection, connection.input.readByte()) & 0xff) << 24 | (Connection2.decodeByte(connection, connection.input.readByte()) & 0xff) << 16 | (Connection2.decodeByte(connection, connection.input.readByte()) & 0xff) << 8 | Connection2.decodeByte(connection, connection.input.readByte()) & 0xff;
                    } else {
                        length = connection.input.readInt();
                    }
                } else if (connection.encrypted) {
                    byte lengthHigh = connection.input.readByte();
                    byte lengthLow = connection.input.readByte();
                    length = (Connection2.decodeByte(connection, lengthHigh) & 0xff) << 8 | Connection2.decodeByte(connection, lengthLow) & 0xff;
                } else {
                    length = connection.input.readUnsignedShort();
                }
                // Only the four-byte forms can give a negative value, when the top bit of the
                // first length byte is set.
                if (length < 0) {
                    throw new IOException("Invalid packet length");
                }
                // The buffer grows with the bytes actually received
                byte[] data = new byte[Math.min(length, 1024)];
                int read = 0;
                int total = 0;
                while (read != -1 && total < length) {
                    if (total == data.length) {
                        // For length 3000 the array grows 1024, then 1024 + min(1976, 1024) =
                        // 2048, then 2048 + min(952, 2048) = 3000, so it ends exactly length long.
                        // Length 0 skips the loop and gives an empty payload.
                        byte[] grown = new byte[data.length + Math.min(length - data.length, data.length)];
                        System.arraycopy(data, 0, grown, 0, total);
                        data = grown;
                    }
                    if ((read = connection.input.read(data, total, data.length - total)) > 0) {
                        total += read;
                        // Each read adds its own bytes; the 5 for the header counts once, with the first.
                        connection.bytesReceived += total == read ? read + 5 : read;
                        int sum = Connection2.getInstance().bytesReceived + Connection2.getInstance().bytesSent;
                        // Shows sent plus received bytes of Connection2.getInstance(), not of this
                        // connection, in kilobytes with one digit taken from the remainder divided
                        // by 102: a sum of 2600 gives 2 and 552 / 102 = 5, so 2.5Kb.
                        connection.trafficText = new StringBuffer(String.valueOf(sum / 1024)).append(".").append(sum % 1024 / 102).append("Kb").toString();
                    }
                }
                if (total < length) {
                    throw new EOFException();
                }
                if (connection.encrypted) {
                    for (int k = 0; k < data.length; k++) {
                        data[k] = Connection2.decodeByte(connection, data[k]);
                    }
                }
                Packet packet = new Packet(command, data);
                try {
                    // continue skips onPacket, so the listener never sees a key packet.
                    if (packet.command == -27) {
                        handleKeyPacket(packet);
                        continue;
                    }
                    connection.listener.onPacket(packet);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } catch (Exception exception) {
        }
        // Shutdown runs only for an active connection with a listener: onStop if more than 500 ms
        // have passed since connectedAt, otherwise onStart, then Connection2.cleanup.
        if (connection.active) {
            if (connection.listener != null) {
                if (System.currentTimeMillis() - connection.connectedAt > 500L) {
                    connection.listener.onStop();
                } else {
                    connection.listener.onStart();
                }
            }
            if (connection.listener != null) {
                Connection2.cleanup(connection);
            }
        }
    }

    // The key arrives chained by XOR; undo that and switch to decoding incoming bytes.
    private void handleKeyPacket(Packet packet) throws IOException {
        // One length byte, then that many key bytes. A negative length byte makes the allocation
        // throw, and the handler catch in run prints that.
        byte length = packet.reader().readByte();
        connection.key = new byte[length];
        for (int i = 0; i < length; i++) {
            connection.key[i] = packet.reader().readByte();
        }
        // Running XOR: each byte is XORed with the already restored byte before it, so received 1,
        // 2, 4 become 1, 3, 7.
        for (int i = 0; i < connection.key.length - 1; i++) {
            connection.key[i + 1] ^= connection.key[i];
        }
        // Every byte read from here on goes through decodeByte.
        connection.encrypted = true;
    }
}
