package app.layout2;

public final class Tracker {

    public int attempts;
    public int score;

    public int position;
    public int limit;

    public boolean ready;
    private boolean flagged;
    public int step;

    public Tracker(int limit) {

        position = 0;
        step = 2;
        ready = false;
        flagged = false;
        this.limit = limit;

    }

    /**
     * Restarts motion forward from zero; only text wider than limit moves, e.g. width 130 with
     * limit 100 gives position 50.
     */
    public final void update(String string, TextMeasurer measurer) {

        int width = measurer.getWidth(string);

        score = 0;
        attempts = 0;
        flagged = false;

        if (width > limit) {
            // travel range covers the overflow plus a small margin
            position = width - limit + 20;
            ready = true;
            return;
        }

        ready = false;

    }

    public final void update() {
        if (!ready) {
            score = 0;
            attempts = 0;
            return;
        }
        attempts++;
        // after a short pause, move the offset in the current direction
        if (attempts > 10) {
            if (!flagged) {
                score += step;
            } else {
                score -= step;
            }
        }

        // reverse direction at either end of the range
        if (score > position || score < -10) {
            flagged = !flagged;
        }

    }

}
