package app.layout2;

public final class TabView extends BaseView {

    public String[] pages = null;
    public int x, y;
    public int width;

    public TabView(String title, byte kind,
            short left, short top, byte flags) {
        this.title = title;
        this.kind = kind;
        this.left = left;
        this.top = top;
        this.flags = flags;
    }

    public final void paint(Surface surface, int x, int y, int style) {
        // Arrow first so the base view paints over it; the shadow goes last, on top of both.
        surface.drawImage(Painter.arrow, x, y, 3);
        super.paint(surface, x, y, style);
        drawShadow(surface, x, y);
    }

    // Draws the 20x20 icon, then the text lines to its right, 13 pixels apart.
    public final void drawSelection(Surface surface, int x, int y) {
        Icon icon;
        if ((icon = getIcon()) != null && icon.image != null) {
            surface.drawRegion(icon.image,
                    0, 0, 20, 20, 0, x + 4, y + 4, 0);
        }

        if (pages != null) {
            // A lone line sits at y + 8, 4 pixels below where the first of several starts.
            if (pages.length == 1) {
                // Text at x + 30 leaves 6 pixels past the icon's right edge at x + 24.
                Painter.drawString(surface,
                        pages[0],
                        x + 30,
                        y + 4 + 4,
                        0, flags);
            } else {
                y += 4;
                for (int i = 0; i < pages.length; i++) {
                    Painter.drawString(surface,
                            pages[i],
                            x + 30,
                            y,
                            0, flags);
                    y += (7 + 3 + 3);
                }
            }
        }
    }
}
