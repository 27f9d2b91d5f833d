package app.render;

public final class SweepCursor {

    /** Start and end coordinates. */
    public int startX, startY, endX, endY;
    /** Per-step deltas added to the start and end coordinates. */
    private int stepX, stepY;
    /** Number of steps taken so far. */
    public int steps;
    /** Extra counter; not changed by this class. */
    public int phase;
    /** Flag set by init. */
    public boolean active;

    /** Configure the start, end, per-step delta and active flag. */
    public void init(int startX, int startY, int endX, int endY,
                     int stepX, int stepY, boolean active) {
        // Leaves steps and phase untouched, so a re-init keeps the old count.
        this.startX = startX;
        this.startY = startY;
        this.endX   = endX;
        this.endY   = endY;
        this.stepX  = stepX;
        this.stepY  = stepY;
        this.active = active;
    }

    /** Move the cursor one step along its delta and count the step. */
    public void step() {
        // Both endpoints move by the same delta, so endX - startX keeps its value: start 0 and end
        // 10 with stepX 2 become 2 and 12. Sums wrap silently on int overflow.
        startX += stepX; endX += stepX;
        startY += stepY; endY += stepY;
        steps++;
    }
}
