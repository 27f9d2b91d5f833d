/*
 * Mutable cursor state kept in public fields that callers read and write directly, with no checks
 * on any value.
 */
package app.codec2;

public final class StreamCursor {

    public int width, height;
    public int bias, total;
    public int capacity;
    public int pos, limit;
    public int mask, count;


    public byte mode;
    public int shift;
    public int index, step;
    public int scale;
    public int offset, length;

    public boolean ready = false;

    public StreamCursor() {}

    /**
     * Only width and height are set; every other field keeps its zero, false or null default.
     */
    public StreamCursor(int w, int h) {
        width = w;
        height = h;
    }

    public Block next = null;

    // Counts one step and moves width/height by total/capacity.
    public final void advance() {
        count++;
        width += total;
        height += capacity;
    }
}
