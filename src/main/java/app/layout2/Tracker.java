package app.layout2;

public final class Tracker {

    public int counter;
    public int offset;

    public int maxOffset;
    public int limit;

    public boolean ready;
    private boolean reversed;
    public int step;

    public Tracker(int limit) {

        maxOffset = 0;
        step = 2;
        ready = false;
        reversed = false;
        this.limit = limit;

    }

    /**
     * Restarts motion forward from zero; only text wider than limit moves, e.g. width 130 with
     * limit 100 gives maxOffset 50.
     */
    public final void update(String string, TextMeasurer measurer) {

        int width = measurer.getWidth(string);

        offset = 0;
        counter = 0;
        reversed = false;

        if (width > limit) {
            // travel range covers the overflow plus a small margin
            maxOffset = width - limit + 20;
            ready = true;
            return;
        }

        ready = false;

    }

    public final void update() {
        if (!ready) {
            offset = 0;
            counter = 0;
            return;
        }
        counter++;
        // after a short pause, move the offset in the current direction
        if (counter > 10) {
            if (!reversed) {
                offset += step;
            } else {
                offset -= step;
            }
        }

        // reverse direction at either end of the range
        if (offset > maxOffset || offset < -10) {
            reversed = !reversed;
        }

    }

}
