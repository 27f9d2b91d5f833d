/*
 * Holds layout counters and settings in public mutable fields that any holder may change; advance
 * moves the cursor one step using step and stride as increments.
 */
package app.layout2;

public final class LayoutCursor {
    public int index;
    public int offset;
    public int length;
    public int width;
    public int height;
    public String label;
    public int limit;
    public int step;
    public int extent;
    public int rows;
    public int cols;
    public int gap;
    public boolean flagA = false;
    public int depth = 0;
    public int baseX;
    public boolean flagB = false;
    public int marginX;
    public int marginY;
    public int total;
    public int count;
    public int scale;
    public LayoutHelper helper;
    public int stride;
    public LayoutHolder holder;
    public int padding;

    public LayoutCursor() {
    }

    /**
     * Leaves step and stride at zero, so advance only bumps index until they are set.
     */
    public LayoutCursor(final int offset, final int length) {
        this.offset = offset;
        this.length = length;
    }

    /**
     * With offset 10, step 4, length 3 and stride 2, one call yields offset 14 and length 5.
     */
    public final void advance() {
        this.index += 1;
        this.offset += this.step;
        this.length += this.stride;
    }
}
