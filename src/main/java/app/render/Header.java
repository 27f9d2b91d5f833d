/*
 * Holds three dimensions narrowed to short, plus kind and mode bytes.
 */
package app.render;

public final class Header {

    public short first;
    public short second;
    public short third;
    public byte kind;
    public byte mode = 0;

    public Header(int horizontal, int vertical, int depth) {
        // Depth goes into first, ahead of horizontal and vertical, and each cast truncates values
        // outside the short range.
        first = (short) depth;
        second = (short) horizontal;
        third = (short) vertical;
    }

}
