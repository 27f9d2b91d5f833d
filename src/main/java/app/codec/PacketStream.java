/*
 * Pairs a one-byte type tag with an in-memory data stream; the one-argument constructor opens a
 * growable output buffer, the two-argument one reads a given byte array, and the no-argument one
 * opens neither.
 */
package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class PacketStream {
    ByteArrayOutputStream bytesOut = null;
    DataOutputStream dataOut = null;

    private ByteArrayInputStream bytesIn = null;
    DataInputStream dataIn = null;

    public byte type;

    public byte flag = 0;

    public PacketStream() {

    }
    
    public PacketStream(byte type) {
        this.type = type;

        bytesOut = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(bytesOut);
    }

    PacketStream(byte type, byte[] data) {
        this.type = type;

        bytesIn = new ByteArrayInputStream(data);
        dataIn = new DataInputStream(bytesIn);
    }
    
    /**
     * Null unless built from a byte array.
     */
    public final DataInputStream getDataIn() {
        return dataIn;
    }
}
