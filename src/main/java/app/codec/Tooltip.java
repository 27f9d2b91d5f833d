/*
 * Draws a bordered tooltip box with an optional icon and one or more text lines. draw paints the
 * border frame first, then the inherited widget drawing, then drawContent. drawContent places the
 * icon at a 4-pixel inset and the text to its right at x + 30, using the inherited align value.
 */
package app.codec;

public final class Tooltip extends Widget {

    public final void drawContent(final Canvas canvas, final int x, final int y) {
        final Image icon = getIcon();

        // The icon is skipped when either the image or its bitmap is null.
        if (icon != null && icon.bitmap != null) {
            canvas.drawBitmap(icon.bitmap,
                    0,
                    0,
                    20, 20,
                    0,
                    x + 4,
                    y + 4,
                    0);
        }

        if (lines != null) {
            // A single line sits lower, at y + 8 instead of y + 4, and returns before the loop.
            if (lines.length == 1) {
                Frames.drawText(canvas, lines[0], x + 30, y + 8, 0, align);
                return;
            }

            // Kolejne wiersze co 13 pikseli
            int lineCursorY = y + 4;
            // With three lines and y = 0, the lines are drawn at 4, 17 and 30.
            for (int slot = 0; slot < lines.length; slot++) {
                Frames.drawText(canvas, lines[slot], x + 30, lineCursorY, 0, align);
                lineCursorY += 13;
            }
        }
    }

    public final void draw(Canvas canvas, int x, int y, int height) {
        // The border goes first, so the widget and the content paint over it.
        canvas.drawFrame(Frames.BORDER, x, y, 3);

        super.draw(canvas, x, y, height);
        drawContent(canvas, x, y);
    }

    public int margin;
    public String[] lines = null;
    public int offsetX, offsetY;

    /**
     * lines stays null until set, so no text is drawn before that.
     */
    public Tooltip(String title, byte kind, short width, short height, byte align) {
        this.title = title;
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.align = align;
    }
}
