/*
 * A list entry that paints its background plus its own sprite or a shared animated icon, and
 * colors its text from its pending and error counts and its state.
 */
package app.layout;

public final class Segment
        extends ListEntry
{
    public Segment(short code, short flags,
                   String title, String summary, short[] data)
    {
        this.code = code;
        this.flags = flags;
        // Kind is fixed at 105 for every segment, and the label starts out equal to the title.
        this.kind = 105;
        this.title = title;
        this.summary = summary;
        this.label = title;
        this.data = data;
    }

    public final void paint(Surface surface, int x, int y, int width) {
        Sprite sprite = getSprite();
        drawBackground(surface,
                x, y, width);
        // A sprite without an image counts as missing, and the fallback picks frame ticks %
        // frameCount, so 10 ticks over 4 frames draws frame 2.
        if (sprite != null
                && sprite.image
                != null) {
            drawSprite(surface,
                    sprite, x, y);
            return;
        }
        // no sprite of its own: fall back to the shared animated icon
        Icons.sheet.draw(Ticker.ticks
                % Icons.sheet.frameCount,
                x, y, 0, 3, surface);
    }

    public final TextStyle styleFor(byte mode) {
        TextStyle style = new TextStyle();
        // mode 114 with nothing pending and no errors keeps the default style
        if (mode != 114
                || pendingCount
                != 0
                || errorCount
                != 0) {
            // Any pending or error count overrides state and gives the busy color; otherwise state
            // 4 gives done and any other state gives normal.
            if (pendingCount
                    == 0
                    && errorCount
                    == 0) {
                if (state
                        == 4) {
                    style.setColor(Palette.done);
                } else {
                    style.setColor(Palette.normal);
                }
            } else {
                style.setColor(Palette.busy);
            }
        }
        return style;
    }
}
