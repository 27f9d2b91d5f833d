package app.codec;

/**
 * Back-and-forth horizontal scrolling (marquee) for overflowing lines.
 * Movement is frame based: each {@link #update} call advances the scan
 * by {@link #step} pixels once the idle frames have passed.
 */
public final class ScanState {

    public int anchor = 0;
    public int limit;
    public int step = 2;
    public int position;
    public int frames;
    public boolean overflowed = false;
    private boolean reversed = false;

    public ScanState(int limit) {
        this.limit = limit;
    }

    public final void scan(String text,
                           Measurer measurer) {
        int textWidth = measurer
                .measure(text);

        // A new text restarts at the left edge, holding again.
        position = 0;
        frames = 0;
        reversed = false;

        if (textWidth > limit) {
            // Range is the overflow plus 20 pixels: text 300 wide with limit 200 gives anchor 120.
            anchor = textWidth - limit + 20;
            overflowed = true;
            return;
        }
        overflowed = false;
    }

    public final void update() {
        if (overflowed) {
            frames++;

            // Hold still for the first 10 frames, then move one step per frame.
            if (frames > 10) {
                if (!reversed) {
                    position += step;
                } else {
                    position -= step;
                }
            }

            // Past the anchor or the left edge: flip direction.
            if (position > anchor
                    || position < -10) {
                // Frames keep counting, so the hold happens once per scan; position can overshoot
                // a bound by one step.
                reversed = !reversed;
                return;
            }
        } else {
            position = 0;
            frames = 0;
        }
    }
}
