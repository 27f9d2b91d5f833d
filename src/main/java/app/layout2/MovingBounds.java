package app.layout2;

public final class MovingBounds {

    public int left;
    public int top;
    public int right;
    public int bottom;
    public int counter;
    public boolean enabled;
    public int spare;
    private int dx;
    private int dy;

    public MovingBounds() {
        this.enabled = false;
    }

    /**
     * Leaves counter and spare as they are.
     */
    public final void configure(int left, int top, int right, int bottom, int dx, int dy, boolean en) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.dx = dx;
        this.dy = dy;
        this.enabled = en;
    }

    /**
     * Moves left and right by dx and top and bottom by dy, so width and height stay
     * the same; counter counts the calls.
     */
    public final void advance() {
        this.left += this.dx;
        this.right += this.dx;
        this.top += this.dy;
        this.bottom += this.dy;
        this.counter++;
    }
}
