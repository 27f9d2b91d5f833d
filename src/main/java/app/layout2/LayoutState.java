/*
 * Holds a mutable position that advance() moves by (dx, dy) while counting steps; the other public
 * fields are only read or written by callers.
 */
package app.layout2;

public final class LayoutState {

    public byte tag;

    public int index;

    public int count;

    public int x;

    public int y;

    public int dx;

    public int dy;

    public int left;

    public int top;

    public int right;

    public int bottom;

    public int width;

    public int height;

    public int scale;

    public int offset;

    public int mode;

    public boolean enabled = false;

    public LayoutHolder holder = null;


    public LayoutState(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public LayoutState() {}

    /**
     * From x=10, dx=5, index=0, one call leaves x=15, index=1; count is not checked.
     */
    public final void advance() {
        ++this.index;
        this.x += this.dx;
        this.y += this.dy;
    }
}
