/*
 * Builds and draws a centered panel of fourteen stacked icons with two choice buttons and a back
 * button, and forwards button presses. init must run before paint, because it sets the bounds,
 * fills the icon table and iconFrames, and registers the buttons either as touch targets or as
 * soft keys. paint then draws each icon's frame cell, cut from a column strip, at offsets from a
 * point near the panel's bottom center. onButton maps the ids given to the buttons at construction
 * (-1, 0, 1) to going back or to a Controller choice.
 */
package app.layout2;

public final class TileLayout
        extends BaseLayout
{
    // per icon: id, frame count, x offset, y offset, anchor, extra value
    private int[][] icons;

    // current frame of each icon
    int[] iconFrames;

    /**
     * Constructed with ids 0 and 1, which onButton passes on as choices 0 and 1.
     */
    private Button firstButton;
    private Button secondButton;

    /**
     * When false, paint skips the last icon entirely, not just its animation.
     */
    boolean animateLastIcon = false;

    public final void init() {
        width = 160;
        height = 150;
        // With width 160 and height 150, x is Screen.centerX minus 80 and y is Screen.centerY
        // minus 75, raised a further half button height.
        x = Screen.centerX
                - width
                / 2;
        y = Screen.centerY
                - height
                / 2
                - Button.defaultHeight
                / 2;
        // Each row's second value divides the icon's image height into frames, so it must be at
        // least 1; the last row's 3 frames are cycled by frameTick in paint.
        int[][] table = new int[14][];
        table[0] = new int[]{50, 1, 0, -8, 33, -1};
        table[1] = new int[]{51, 2, 0, -103, 3, 0};
        table[2] = new int[]{52, 2, -12, -74, 3, 0};
        table[3] = new int[]{53, 2, 4, -58, 3, 0};
        table[4] = new int[]{54, 2, -30, -28, 3, 0};
        table[5] = new int[]{55, 2, 30, -28, 3, 0};
        table[6] = new int[]{56, 2, 10, -83, 3, 1};
        table[7] = new int[]{57, 2, 22, -53, 3, 1};
        table[8] = new int[]{58, 2, -19, -47, 3, 1};
        table[9] = new int[]{59, 2, 0, -25, 3, 1};
        table[10] = new int[]{60, 2, -18, -8, 3, 2};
        table[11] = new int[]{61, 2, 21, -12, 3, 2};
        table[12] = new int[]{62, 2, 0, -120, 3, 3};
        table[13] = new int[]{63, 3, 0, -8, 33, -1};
        icons = table;

        // Clears buttons left by an earlier init, so that repeated calls do not add duplicates.
        buttons.removeAllElements();
        // Sized to the table and zero-filled, so every icon draws its top frame until iconFrames
        // is changed.
        iconFrames = new int[icons.length];
        firstButton = new Button(Texts.firstChoice,
                0, this);
        secondButton = new Button(Texts.secondChoice,
                1, this);
        closeButton = new Button(Texts.back, -1, this);

        // In touch mode the buttons are given screen positions and the method returns early, so
        // the soft-key fields are not set; in the other mode no placement happens.
        if (Ui.touchEnabled) {
            closeButton.place(x
                    + width
                    - 13,
                    y
                    + 13,
                    Images.close,
                    "");
            buttons.add(closeButton);
            // The second choice sits left of the panel center and the first to its right; their x
            // values differ by Button.defaultWidth plus 4, and both are one button height below
            // the panel bottom.
            if (secondButton
                    != null) {
                secondButton.place(x
                        + width
                        / 2
                        - Button.defaultWidth
                        / 2 - 2,
                        y
                        + height
                        + Button.defaultHeight,
                        null,
                        secondButton.label);
                buttons.add(secondButton);
            }
            if (firstButton
                    != null) {
                firstButton.place(x
                        + width
                        / 2
                        + Button.defaultWidth
                        / 2 + 2,
                        y
                        + height
                        + Button.defaultHeight,
                        null,
                        firstButton.label);
                buttons.add(firstButton);
            }
            touchBack = closeButton;
            touchSecond = secondButton;
            touchFirst = firstButton;
            return;
        }
        softFirst =
                firstButton;
        softSecond =
                secondButton;
        softBack =
                closeButton;
    }

    /**
     * Ids come from the Button constructors in init; any other id falls to default and does
     * nothing.
     */
    public final void onButton(int id, int arg)
    {
        switch (id) {
            default:
                break;
            case -1:
                Ui.goBack();
                return;
            case 0:
                Controller.getInstance()
                        .choose((byte) 0);
                return;
            case 1:
                Controller.getInstance()
                        .choose((byte) 1);
                return;
        }
    }

    public final void paint(Gfx g)
    {
        Ui.paint(g);
        // Icon offsets are measured from this point, the horizontal center and 140 below the panel
        // top, so the negative y offsets in the table place icons upward from it.
        int baseY = y
                + 140;
        int midX = x
                + width
                / 2;
        // The frame is 10 wider than panelWidth and shifted left by 5, leaving a 5-pixel margin on
        // each side.
        Panel.drawFrame(g,
                x
                - 5,
                y,
                panelWidth
                + 10,
                height);
        for (int index = 0; index
                < icons.length; index++) {
            // Icons whose load gives null or has no image are skipped rather than drawn.
            Icon icon = Icon.load((short) icons[index][0],
                    Icon.defaultSource,
                    (short) 9000);
            if (index == icons.length
                    - 1) {
                // the last icon animates from the shared tick, and only when enabled
                if (icon != null
                        && icon.image
                        != null
                        && animateLastIcon) {
                    // Frames are stacked in a column and split evenly: 60 high with 2 frames gives 30 per frame.
                    int cellHeight = icon.height
                            / icons[index][1];
                    // frameTick modulo the 3 frames picks the row: a tick of 7 gives frame 1,
                    // starting one cellHeight down.
                    g.drawRegion(icon.image,
                            0,
                            Ui.frameTick
                            % icons[index][1]
                            * cellHeight,
                            icon.width,
                            cellHeight, 0,
                            midX
                            + icons[index][2],
                            baseY
                            + icons[index][3],
                            icons[index][4]);
                }
            } else if (icon != null
                    && icon.image
                    != null) {
                // Other icons show the frame held in iconFrames for their index; for a 40-high
                // image with 2 frames, frame 1 starts at source y 20.
                int cellHeight = icon.height
                        / icons[index][1];
                g.drawRegion(icon.image,
                        0,
                        iconFrames[index]
                        * cellHeight,
                        icon.width,
                        cellHeight, 0,
                        midX
                        + icons[index][2],
                        baseY
                        + icons[index][3],
                        icons[index][4]);
            }
        }
        Ui.paint(g);
        if (buttons
                != null) {
            for (int index = 0; index
                    < buttons.size(); index++) {
                // Each button is drawn at the position it stores, which place sets in touch mode.
                Button button = (Button) buttons.elementAt(index);
                button.draw(g,
                        button.x,
                        button.y);
            }
        }
        // The overlay is painted after the buttons, so it appears on top of them.
        super.paintOverlay(g);
    }

    /**
     * Adds nothing to the base reset.
     */
    public final void reset()
    {
        super.reset();
    }
}
