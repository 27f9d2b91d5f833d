/*
 * Drives a dip-and-recover cycle: total falls by a random negative step that climbs by one each
 * update, and resets to zero once it turns positive.
 */
package app.state;

public final class Accumulator {
    public int total;
    private int step;
    private boolean active = false;

    public final void update() {
        if (total == 0) {
            // One-in-fifty chance to start a new cycle with a negative step
            if (RandomSource.nextInt(50) == 0) {
                step = -RandomSource.nextInRange(2, 4);
                active = true;
            }
        } else {
            if (total > 0) {
                active = false;
                step = 0;
                total = 0;
            }
        }
        if (active || total != 0) {
            total += step;
        }
        // Incrementing every call makes the dip slow, then reverse; a step of -3 gives totals -3,
        // -5, -6, -6, -5.
        step = step + 1;
    }
}
