/*
 * Animates a dip: an idle state occasionally goes negative, sinks, rises back and resets once
 * above zero.
 */
package app.render;

public final class Ticker {
    public int state;
    private int offset;
    private boolean ready = false;

    public final void advance() {
        if (this.state == 0) {
            // Starts a new run with a 1-in-50 chance while idle
            if (RandomUtil.randomInt(50) == 0) {
                this.offset = -RandomUtil.randomBetween(2, 4);
                this.ready = true;
            }
        } else if (this.state > 0) {
            this.ready = false;
            this.offset = 0;
            this.state = 0;
        }
        if (this.ready || this.state != 0) {
            this.state += this.offset;
        }
        // The step grows by one per call, so a start of -3 gives state -3, -5, -6, -6, -5, -3, 0.
        this.offset += 1;
    }
}
