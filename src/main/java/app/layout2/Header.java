/*
 * Mutable header record of five byte fields, all set by one constructor.
 */
package app.layout2;

public final class Header {

    public byte tag;
    public byte major;
    public byte minor;
    public byte flags;
    public byte reserved;

    /**
     * Reserved comes first here, unlike the field order, so callers must pass arguments in this
     * order.
     */
    public Header(
            final byte reserved,
            final byte tag, final byte major, final byte minor, final byte flags
    ) {
        this.reserved = reserved;
        this.tag = tag;
        this.major = major;
        this.minor = minor;
        this.flags = flags;
    }

}
