package app.codec;

public final class StepCounter {
    private int offset;
    private boolean ready = false;

    public int phase;

    /**
     * Advances the phase by one tick. While the phase is zero there is a 1 in 50
     * chance of arming a negative offset, which is then added on every later tick.
     * Any positive phase resets the counter.
     */
    public final void step() {
        if (phase == 0) {
            if (Rng.roll(50) == 0) {
                offset = -Rng.range(2,
                        4);
                ready = true;
            }
        } else if (phase > 0) {
            // A positive phase always ends this tick at exactly 1, because it is zeroed before the
            // increment.
            ready = false;
            offset = 0;
            phase = 0;
        }
        // The offset also applies on the arming tick, so an offset of -3 takes phase from 0 to -2.
        if (ready || phase != 0) {
            phase += offset;
        }
        phase++;
    }
}
