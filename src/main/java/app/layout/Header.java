/*
 * Plain mutable holder for a short id, a type byte and flags.
 */
package app.layout;

public final class Header {
    public short id;
    public byte type;
    public byte flags;
}
