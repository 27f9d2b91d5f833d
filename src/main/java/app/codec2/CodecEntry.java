/*
 * Mutable holder grouping two shorts, a string and a CodecItem array as public fields.
 */
package app.codec2;

public final class CodecEntry {
    public short first;
    public short second;
    public String third;
    public CodecItem[] items;

    public CodecEntry(
            short first, short second, String third, CodecItem[] items) {
        this.first = first;
        this.second = second;
        this.third = third;
        // Keeps the caller's array reference itself.
        this.items = items;
    }
}
