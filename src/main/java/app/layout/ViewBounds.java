/*
 * Tracks a two-axis position clamped to zero and the max limits, and eases it toward a target. The
 * four-int and boolean setters move value and target together, the two-int setter changes only the
 * target, and repeated no-argument updates then close the gap step by step.
 */
package app.layout;

public final class ViewBounds {

    /**
     * Limits are floored at zero when stored, but x and y are clamped against the raw limits first
     * and then to zero, so a negative limit yields zero.
     */
    public final void update(int limitX, int limitY, int x, int y) {
        maxX = limitX;
        maxY = limitY;
        if (maxY < 0) {
            maxY = 0;
        }
        if (maxX < 0) {
            maxX = 0;
        }
        if (x > limitX) {
            x = limitX;
        }
        if (x < 0) {
            x = 0;
        }
        if (y > limitY) {
            y = limitY;
        }
        if (y < 0) {
            y = 0;
        }
        valueX = x;
        valueY = y;
        targetX = x;
        targetY = y;
    }

    public final void update(int x, int y, boolean flag) {
        if (x < 0) {
            x = 0;
        }
        if (x > maxX) {
            x = maxX;
        }
        // When flag is false, y may go as low as -50 instead of zero before it is capped at maxY.
        if (flag) {
            if (y < 0) {
                y = 0;
            }
        } else
        if (y < -50) {
            y = -50;
        }
        if (y > maxY) {
            y = maxY;
        }
        valueX = x;
        valueY = y;
        targetX = x;
        targetY = y;
    }

    public final void update(int x, int y) {
        targetX = x;
        targetY = y;
    }

    // Moves the current values toward the target, carrying the sub-step remainder in 1/16 units.
    public final void update() {
        if (valueX != targetX) {
            // Shift binds looser than subtraction, so this is twice the gap: with value 0 and
            // target 100, drag becomes 200, value advances by 12 and drag keeps 8.
            deltaX = targetX - valueX << 1;
            dragX += deltaX;
            valueX += dragX >> 4;
            dragX &= 0xf;
            if (valueX < 0) {
                valueX = 0;
            }
            if (valueX > maxX) {
                valueX = maxX;
            }
        }
        if (valueY != targetY) {
            deltaY = targetY - valueY << 1;
            dragY += deltaY;
            valueY += dragY >> 4;
            dragY &= 0xf;
            if (valueY > maxY) {
                valueY = maxY;
            }
        }
    }

    public int valueX;
    public int valueY;
    public int targetX;
    public int targetY;
    public int maxX;
    public int maxY;
    private int deltaX;
    private int dragX;
    private int deltaY;
    private int dragY;
}
