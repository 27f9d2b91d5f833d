/*
 * Tracks a horizontal scroll offset for text that may not fit a width. update(text, measurer)
 * measures the text and resets the state, then repeated update() calls move the offset back and
 * forth.
 */
package app.layout;

public final class LayoutState {
    public int baseValue;
    public int position;
    public int step = 2;
    public int counter;
    public boolean finished = false;
    public int maxOffset = 0;
    private boolean flipped = false;
    public LayoutState(int maxWidth) {
        this.baseValue = maxWidth;
    }

    public final void update(String text,
            TextMeasurer measurer) {
        int textWidth = measurer.getWidth(text);
        this.position = 0;
        this.counter = 0;
        flipped = false;
        // Text wider than the available space scrolls back and forth by the overflow plus a margin
        if (textWidth > baseValue) {
            // For example, text 150 wide in base 100 gives maxOffset 70.
            this.maxOffset = textWidth - baseValue + 20;
            finished = true;
            return;
        }
        finished = false;
    }

    public final void update() {
        if (finished) {
            counter++;
            // Short delay before scrolling starts
            if (counter > 10) {
                if (!flipped) {
                    position += step;
                } else {
                    position -= step;
                }
            }
            // The offset is not clamped, so it may pass either bound by up to step before the
            // direction flips.
            if (position > maxOffset || position < -10) {
                flipped = !flipped;
                return;
            }
        } else {
            // Text that fits stays pinned at offset 0.
            position = 0;
            counter = 0;
        }
    }
}
