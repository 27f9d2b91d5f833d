/*
 * Holds five independent byte fields, all public and mutable, so callers can read or change any of
 * them after construction.
 */
package app.codec;

public final class CodecKey {

    public byte first;
    public byte second;
    public byte third;
    public byte fourth;
    public byte fifth;

    /**
     * Stores each argument in the field of the same position without checks, so any byte value is
     * accepted.
     */
    public CodecKey(final byte first, final byte second, final byte third, final byte fourth, final byte fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
