/*
 * Pairs a one-byte tag with either an in-memory writer (tag-only constructor) or a reader over
 * given bytes (tag-and-data constructor); the no-argument constructor leaves both sides null.
 */
package app.layout2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class TaggedStream {    
    public byte tag;
    public byte reserved=0;
    ByteArrayOutputStream outBuffer =null;
    DataOutputStream output=null;
    private ByteArrayInputStream inBuffer = null;
    DataInputStream input=null;
 
    public TaggedStream(){}
    public TaggedStream(byte tag) {
        this.tag = tag;
        outBuffer = new ByteArrayOutputStream();
        output = new DataOutputStream(outBuffer);
    }
    /**
     * Writer fields stay null here, so only input is usable.
     */
    TaggedStream(byte tag, byte[] data) {
        this.tag = tag;
        this.inBuffer = new ByteArrayInputStream(data);
        this.input = new DataInputStream(inBuffer);
    }
    /**
     * Returns null unless built with the data constructor.
     */
    public final DataInputStream getInput() {
        return this.input;
    }
}
