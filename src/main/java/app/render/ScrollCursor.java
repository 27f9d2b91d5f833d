/*
 * Drives a back-and-forth scroll position for a line wider than a fixed limit. bind measures the
 * line through TextSource, resets the motion and sets the scroll range; update, called once per
 * tick afterwards, steps index between -10 and offset.
 */
package app.render;

public final class ScrollCursor {

    public ScrollCursor(final int textWidth) {
        limit = textWidth;
    }

    public void bind(final String line, final TextSource info) {
        final int width = info.measure(line);

        index = 0;
        count = 0;
        locked = false;

        if (width > limit) {
            // For width 120 and limit 100, offset is 40, giving 20 units of travel past the
            // overflow.
            offset = width - limit + 20;
            dirty = true;
        } else {
            dirty = false;
        }
    }

    // After 10 ticks, moves index by step and reverses direction past offset or below -10
    public void update() {
        if (dirty) {
            ++count;

            if (count > 10) {
                if (!locked) {
                    index += step;
                } else {
                    index -= step;
                }
            }

            if (index > offset || index < -10) {
                locked = !locked;

                return;
            }
        } else {
            // A line that fits stays at position 0.
            index = 0;
            count = 0;
        }
    }

    public int offset;
    public int limit;
    public int step;
    public int index;
    public int count;

    public boolean dirty;
    private boolean locked;

    {
        this.offset = 0;
        this.step = 2;
        this.dirty = false;
        this.locked = false;
    }

}
