/*
 * Computes a back-and-forth scroll offset for text wider than the width held in current: bind
 * measures the text and sets limit, then each update call moves position by step once ten ticks
 * have passed.
 */
package app.state;

public final class ScrollState {
    public int limit = 0, current, step = 2, position;
    public int ticks;
    public boolean done = false;
    private boolean reverse = false;

    public ScrollState(int value) {
        current = value;
    }

    public final void bind(String s, Layout layout) {
        int width = layout.measure(s);
        position = 0;
        ticks = 0;
        reverse = false;
        if (width > this.current) {
            // Example: width 150 and current 100 give limit 70.
            this.limit = width - this.current + 20;
            this.done = true;
            return;
        }
        this.done = false;
    }

    // After a short delay, moves the position back and forth between -10 and limit.
    public final void update() {
        if (!this.done) {
            position = 0;
            ticks = 0;
            return;
        }
        ++ticks;
        if (ticks > 10) {
            if (!reverse) position += step;
            else position -= step;
        }
        // Direction flips only after a bound is passed, so position can overshoot by up to step.
        if (position > limit || position < -10) reverse = !reverse;
    }
}
