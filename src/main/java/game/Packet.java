package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One message: a command byte and its body. A packet made to be sent is written through
 * writer(); a received one is read through reader(), one stream for the whole body.
 */
public final class Packet {
    public byte command;
    private byte[] data;
    private ByteArrayOutputStream buffer;
    private DataOutputStream out;
    private DataInputStream in;

    public Packet(byte command) {
        this.command = command;
        buffer = new ByteArrayOutputStream();
        out = new DataOutputStream(buffer);
    }

    public Packet(byte command, byte[] data) {
        this.command = command;
        this.data = data;
    }

    public DataOutputStream writer() {
        return out;
    }

    public DataInputStream reader() {
        if (in == null) {
            in = new DataInputStream(new ByteArrayInputStream(data));
        }
        return in;
    }

    public byte[] getData() {
        return buffer != null ? buffer.toByteArray() : data;
    }
}
