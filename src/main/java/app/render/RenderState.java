/*
 * Groups render sizes, offsets, steps, counters and a Page reference as public mutable fields;
 * advance() is the only behaviour.
 */
package app.render;

public final class RenderState {
    public int width;
    public int height;

    public int offsetX;
    public int offsetY;

    public int count;

    public int stepX;
    public int stepY;

    public byte level;

    public int mode;
    public int flags;

    public int index;
    public int offset;

    public int limit;
    public int capacity;

    public int stride;
    public int depth;

    public Page pages = null;

    public boolean dirty = false;

    public RenderState(int w, int h) {
        this.width = w;
        this.height = h;
    }

    /**
     * Leaves all sizes and counters at zero.
     */
    public RenderState() {}

    // Counts one step and moves width/height by the step sizes.
    public final void advance() {
        count++;
        // Example: width 10 with stepX 2 becomes 12; int addition wraps on overflow.
        width += stepX;
        height += stepY;
    }
}
