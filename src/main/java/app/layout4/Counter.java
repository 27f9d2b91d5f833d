package app.layout4;

/**
 * Occasionally starts an offset that goes below zero, rises back past zero
 * with a growing step, and then resets.
 */
public final class Counter {

    public int total;

    private boolean pending = false;

    private int step;

    public final void update() {
        if (total == 0) {
            if (Helper.probe(50) == 0) {
                step = -Helper.compute(2, 4);
                pending = true;
            }
        } else if (total > 0) {
            pending = false;
            step = 0;
            total = 0;
        }
        // pending keeps the offset moving when a step lands exactly on zero partway through a
        // cycle.
        if (pending || total != 0) {
            total += step;
        }
        // Also grows while idle; starting a cycle overwrites step first.
        step++;
    }

}
