/*
 * Mutable grid record whose size and kind come from the constructor, with every field public.
 */
package app.layout2;

public final class Grid {

    public short size;
    public byte kind;
    public int top;
    public int left;
    public int count;
    /**
     * Cells, rows and cols start as empty arrays rather than null.
     */
    public int[] cells = {};
    public int[] rows = {};
    public int[] cols = {};

    public Grid(short size, byte kind) {
        this.size = size;
        this.kind = kind;
    }

    /**
     * Sets all three bounds in one call.
     */
    public final void setBounds(int top, int left, int count) {
        this.top = top;
        this.left = left;
        this.count = count;
    }

}
