/*
 * Draws a page entry: drawPage layers a skin icon, the inherited drawing and an overlay, while
 * drawFrame shows the found page's image and its text lines at x offset 30.
 */
package b.b;

public final class PageLayout extends BaseLayout {
    public int pageX, pageY, pageIndex;
    public String[] lines = null;

    public PageLayout (String label, byte kind, short wide, short high, byte align) {
        this.label = label;
        this.kind = kind;
        this.wide = wide;
        this.high = high;
        this.align = align;
    }

    public final void drawPage (Canvas canvas, int xx, int yy, int columns) {
        canvas.drawImage(Skin.pageIcon, xx, yy, 3);
        // Called after the icon so the inherited drawing paints over it, and before the overlay.
        super.drawPage(canvas, xx, yy, columns);
        drawOverlay(canvas, xx, yy);
    }

    // Draws the found page's icon, then the text lines beside it.
    public final void drawFrame (Canvas canvas, int xx, int yy) {
        Page page;
        if ((page = findPage()) != null && page.pages != null) {
            canvas.drawImage(page.pages, 0, 0, 20, 20, 0, xx+4, yy+4, 0);
        }
        if (lines != null) {
            if (lines.length == 1) {
                Skin.drawPage(canvas, lines[0], xx + 30, yy+4+4, 0, align);
            } else {
                // Lines step 13 pixels down from yy+4, so three lines sit at yy+4, yy+17 and
                // yy+30.
                int y = yy+4;
                for (int i = 0; i < lines.length; ++i) {
                    Skin.drawPage(canvas, lines[i], xx + 30, y, 0, align);
                    y += 13;
                }
            }
        }
    }
}
