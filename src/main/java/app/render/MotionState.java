/*
 * Holds a moving item's position, per-step deltas and step counter, plus public fields that no
 * shown method reads.
 */
package app.render;

public final class MotionState {

    public int x, y;
    public int value3, value4, value5 = 0;
    public int value6, stepX, stepY, value9, value10;
    public int value11, value12, value13, steps;
    public int value15, value16, value17, value18;
    public int value19, value20;
    public String text;
    public boolean flag1 = false;
    public boolean flag2 = false;
    public Settings helper;
    public Cache cache;

    public MotionState() {}

    /**
     * Deltas start at zero, so update only counts steps until stepX or stepY is assigned.
     */
    public MotionState(int x, int y) {
        this.x = x;
        this.y = y;
    }

    // Counts the step and moves both coordinates by their per-step deltas.
    public final void update() {
        steps++;
        x += stepX;
        y += stepY;
    }
}
