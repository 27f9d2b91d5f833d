/*
 * Holds a header's type, flags, length and crc as passed to the constructor; valid starts false
 * and nothing here sets it.
 */
package app.codec2;

/**
 * Header record.
 */
public final class Header {

    public byte type;
    public short flags;
    public short length;
    public short crc;
    public boolean valid = false;

    /**
     * Creates a new header.
     */
    public Header(final byte type, final short flags, final short length, final short crc) {
        this.type = type;
        this.flags = flags;
        this.length = length;
        this.crc = crc;
    }
}
