package app.state;

public final class MotionState {
    public int x;
    public int y;
    public int third;
    public int fourth;
    public int fifth = 0;

    public int sixth;
    public int stepX;
    public int stepY;
    public int ninth;
    public int tenth;

    public int eleventh;
    public int twelfth;
    public int thirteenth;
    public int steps;
    public int fifteenth;
    public int sixteenth;
    public int seventeenth;
    public int eighteenth;
    public int nineteenth;
    public int twentieth;

    public String label;
    public boolean flagA = false;
    public boolean flagB = false;
    public InnerState inner;
    public OtherState other;

    public MotionState() {
    }

    /**
     * Only x and y are set and every other int starts at 0, so advance changes only
     * the step count until stepX or stepY is set.
     */
    public MotionState(int x, int y) {
        this.x = x;
        this.y = y;
    }

    // Counts one step and adds the per-step deltas to x and y.
    public final void advance() {
        steps++;
        // Int sums wrap on overflow without any error.
        x += stepX;
        y += stepY;
    }
}
