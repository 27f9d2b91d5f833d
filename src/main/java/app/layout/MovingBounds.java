/*
 * Holds a rectangle that set loads with a step offset; each advance shifts it by that step and
 * increments count.
 */
package app.layout;

public final class MovingBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int count;
    public boolean enabled = false;
    private int dx;
    private int dy;
    public int mode;

    public final void set(int lft, int tp, int rgt, int btm, int dX, int dY, boolean en) {
        left = lft;
        top = tp;
        right = rgt;
        bottom = btm;
        dx = dX;
        dy = dY;
        enabled = en;
    }

    /**
     * Both edges on each axis move together, so the size stays fixed: left 0, right 10 and dx 5
     * give 5 and 15.
     */
    public final void advance() {
        left += dx;
        right += dx;
        top += dy;
        bottom += dy;
        count++;
    }
}
