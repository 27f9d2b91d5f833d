/*
 * Mutable holder for a width, a height and a kind byte.
 */
package app.render;

public final class RenderHeader {
    public short width;
    public short height;
    public byte kind;
}
