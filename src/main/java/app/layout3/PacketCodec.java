/*
 * Pairs a tag byte with either an in-memory writer or a reader over a supplied byte array, chosen
 * by constructor; the other side's streams stay null.
 */
package app.layout3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class PacketCodec {
    public byte tag;
    ByteArrayOutputStream outBytes = null;
    DataOutputStream dataOut = null;
    private ByteArrayInputStream inBytes = null;
    DataInputStream dataIn = null;
    public byte flags = 0;

    public PacketCodec() {
    }

    public PacketCodec(byte tag) {
        this.tag = tag;
        this.outBytes = new ByteArrayOutputStream();
        // Data written through dataOut accumulates in outBytes.
        this.dataOut = new DataOutputStream(this.outBytes);
    }

    PacketCodec(byte tag, byte[] bytes) {
        this.tag = tag;
        // Reading starts at the array's first byte.
        this.inBytes = new ByteArrayInputStream(bytes);
        this.dataIn = new DataInputStream(this.inBytes);
    }

    /**
     * Null unless built with the byte-array constructor.
     */
    public final DataInputStream getDataIn() {
        return this.dataIn;
    }
}
