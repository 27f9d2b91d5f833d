/*
 * Mutable holder of a short code, byte kind and byte level.
 */
package app.state;

public final class Header {

    public short code;

    public byte kind;

    public byte level;

}
