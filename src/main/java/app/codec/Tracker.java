/*
 * Keeps a position that configure sets and advance moves by fixed strides, counting each advance.
 */
package app.codec;

/**
 * Position state that is moved forward by fixed strides.
 */
public final class Tracker {
    public int cursor;
    public int index;
    public int total;
    public int step;
    /**
     * bound and skip are the strides advance uses; only configure can set them.
     */
    private int bound;
    private int skip;
    public int counter;
    public int remaining;
    public boolean ready = false;

    /**
     * counter and remaining are left unchanged here.
     */
    public final void configure(int cursor,
            int index, int total, int step, int bound, int skip, boolean ready) {
        this.cursor = cursor;
        this.index = index;
        this.total = total;
        this.step = step;
        this.bound = bound;
        this.skip = skip;
        this.ready = ready;
    }

    /**
     * With bound 4 and cursor 0, three calls give cursor 4, 8, 12 and counter 3.
     */
    public final void advance() {
        cursor += bound;
        total += bound;
        index += skip;
        step += skip;
        counter++;
    }
}
