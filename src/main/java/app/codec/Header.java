/*
 * Holds a codec header as public mutable fields, which the constructor fills except the compressed
 * flag.
 */
package app.codec;

public final class Header {
    public byte version;
    public short type;
    public short length;
    public short count;
    public boolean compressed = false;

    /**
     * The second argument, o, goes to type and the third, named type, goes to length; compressed
     * stays false.
     */
    public Header(byte version, short o, short type, short count) {
        super();
        this.version = version;
        this.type = o;
        this.length = type;
        this.count = count;
    }
}
