/*
 * Pairs a byte tag with one in-memory byte stream: the public tag constructor sets up a writer,
 * while the package-private one reads the given bytes and leaves the writer fields null.
 */
package app.render;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class BufferCodec {

    public byte tag;

    ByteArrayOutputStream out = null;
    DataOutputStream dataOut = null;
    private ByteArrayInputStream in = null;
    DataInputStream dataIn = null;

    public byte mode = 0;

    public BufferCodec() {
    }

    public BufferCodec(byte tag) {
        this.tag = tag;

        out = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(out);
    }

    BufferCodec(byte tag, byte[] data) {
        this.tag = tag;

        in = new ByteArrayInputStream(data);
        dataIn = new DataInputStream(in);
    }

    /**
     * Returns null unless the instance was built with bytes to read.
     */
    public final DataInputStream getDataIn() {
        return dataIn;
    }

}
