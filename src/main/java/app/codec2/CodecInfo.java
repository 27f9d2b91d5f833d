/*
 * Plain mutable holder for a width, height and format byte.
 */
package app.codec2;

public final class CodecInfo {
    public short width;
    public short height;
    public byte format;
}
