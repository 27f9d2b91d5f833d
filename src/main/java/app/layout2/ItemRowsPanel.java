/*
 * Draws a scrollable list of items inside a framed panel. Each row shows an icon frame and a slot
 * image, with text lines split into left and right columns and separators between rows. update
 * runs the shared Scroller, then touch, then keys; key handling moves selectedIndex and may scroll
 * so the selection lands near the panel's middle. paint clips to the panel's inner area and shifts
 * everything up by Scroller.offset, so scrolling only changes that translation. Key -1 and a touch
 * released outside the panel both call Ui.goBack.
 */
package app.layout2;

public final class ItemRowsPanel extends BaseLayout {
    /**
     * Holds Item entries; paint casts each element back to Item, so anything else stored here
     * fails while painting.
     */
    public ItemList items = new ItemList((byte) 0);

    /**
     * Only key -1 is acted on; arrow movement is read separately in handleKeys.
     */
    public final void onKey(int key, int arg) {
        switch (key) {
            case -1:
                app.layout2.Ui.goBack();
                break;
            default:
                break;
        }
    }

    public final void paint(Painter g) {
        app.layout2.Resources.drawPanel(g,
                x,
                y,
                width,
                height);
        // Insets of 10 per side horizontally and 8 per side vertically; the same height - 16 inner
        // height is used to centre the scroll target in handleKeys.
        g.setClip(x
                + 10,
                y
                + 8,
                width
                - 20,
                height
                - 16);
        // Rows are laid out at unscrolled positions and this single shift scrolls them all.
        g.translate(0,
                -Scroller.offset);
        // Item i starts at y + i * rowHeight before the scroll shift, since rowY grows by
        // rowHeight per item.
        int rowY = y;
        int left = x
                + 5;
        for (int index = 0; index
                < items.size(); index++) {
            Item item = (Item) items.get(index);
            app.layout2.Resources.icons.paintFrame(item.type,
                    left
                    + width
                    / 2, rowY + 20, 0, 3, g);
            int length = item.lines.length;
            // Text starts 50 below the row top, or 35 below for type 1 items.
            int textY = rowY + 20 + 30;
            if (item.type
                    == 1) {
                textY = rowY + 35;
            }
            g.drawImage(app.layout2.Resources.slotImage,
                    left
                    + width
                    / 2,
                    rowY
                    + rowHeight
                    / 2 + 18, 3);
            for (int line = 0; line < length; line++) {
                // Type 2 rows draw Texts.label half a line above each line's text and the text
                // half a line below, regular font on the left and bold on the right.
                if (item.type
                        == 2) {
                    if (line < length / 2) {
                        Fonts.regular.drawString(g,
                                app.layout2.Texts.label,
                                left
                                + width
                                / 4,
                                textY
                                - app.layout2.Ui.lineHeight
                                / 2, 2);
                        Fonts.regular.drawString(g,
                                item.lines[line],
                                left
                                + width
                                / 4,
                                textY
                                + app.layout2.Ui.lineHeight
                                / 2, 2);
                    } else {
                        Fonts.bold.drawString(g,
                                app.layout2.Texts.label,
                                left
                                + width
                                / 4 * 3,
                                textY
                                - app.layout2.Ui.lineHeight
                                / 2, 2);
                        Fonts.bold.drawString(g,
                                item.lines[line],
                                left
                                + width
                                / 4 * 3,
                                textY
                                + app.layout2.Ui.lineHeight
                                / 2, 2);
                    }
                } else if (line < length / 2) {
                    // With four lines, lines 0 and 2 sit at textY and lines 1 and 3 sit 30 below.
                    if (item.status
                            == 0) {
                        // For the left column, status 0 switches from the regular font to
                        // drawColoredText with arguments 6 and 7.
                        app.layout2.Resources.drawColoredText(g,
                                item.lines[line],
                                left
                                + width
                                / 4, textY + 30 * (line % (length / 2)), 2, 6, 7);
                    } else {
                        Fonts.regular.drawString(g,
                                item.lines[line],
                                left
                                + width
                                / 4, textY + 30 * (line % (length / 2)), 2);
                    }
                } else if (item.status
                        == 1) {
                    // The right column is coloured when status is 1, with arguments 4 and 7, and
                    // otherwise drawn bold.
                    app.layout2.Resources.drawColoredText(g,
                            item.lines[line],
                            left
                            + width
                            / 4 * 3, textY + 30 * (line - length / 2), 2, 4, 7);
                } else {
                    Fonts.bold.drawString(g,
                            item.lines[line],
                            left
                            + width
                            / 4 * 3, textY + 30 * (line - length / 2), 2);
                }
            }
            // separator below every row except the last one
            if (index < items.size()
                    - 1) {
                // Two whole separator images go at centre - 60 and centre - 20, then a 38 by 5
                // region at centre + 20, so the line reaches centre + 58, 4 pixels below the row.
                for (int part = 0; part < 3; part++) {
                    if (part == 2) {
                        g.drawRegion(app.layout2.Resources.separatorImage,
                                0, 0, 38, 5, 0,
                                left
                                + width
                                / 2 - 60 + 80,
                                rowY
                                + rowHeight
                                + 4, 0);
                    } else {
                        g.drawImage(app.layout2.Resources.separatorImage,
                                left
                                + width
                                / 2 - 60 + part * 40,
                                rowY
                                + rowHeight
                                + 4, 0);
                    }
                }
            }
            rowY += rowHeight;
        }
        // Drawn after the rows so the overlay and back button appear on top of them.
        app.layout2.Ui.paintOverlay(g);
        if (!app.layout2.Ui.buttonsHidden
                && backButton
                != null) {
            backButton.paintAt(g,
                    backButton.posX,
                    backButton.posY);
        }
    }

    public final void update() {
        // Scrolling advances first; touch is handled before keys, so a release outside can leave
        // the panel in the same frame.
        Scroller.tick();
        handleTouch();
        handleKeys();
    }

    public final void handleKeys() {
        int moved = 0;
        if (app.layout2.Ui.isKeyPressed(1)) {
            selectedIndex--;
            app.layout2.Ui.clearKey(1);
            moved = 1;
        } else if (app.layout2.Ui.isKeyPressed(3)) {
            selectedIndex++;
            app.layout2.Ui.clearKey(3);
            moved = 1;
        }
        if (moved != 0) {
            selectedIndex = app.layout2.Resources.clamp(selectedIndex,
                    items.size()
                    - 1, false);
            if (app.layout2.Ui.isAutoScroll()) {
                // Targets the selected row's bottom at mid-panel: with rowHeight 60, height 216
                // and selectedIndex 2, the target is 3 * 60 - 200 / 2 = 80.
                Scroller.scrollTo((selectedIndex
                        + 1)
                        * rowHeight
                        - (height
                        - 16) / 2);
            }
        }
        // Base input processing runs every frame, whether or not the selection moved.
        super.processInput();
    }

    public final void handleTouch() {
        Scroller.drag();
        // a touch released outside the panel closes it
        if (app.layout2.Ui.touchReleased
                && !app.layout2.Ui.isTouchInside(x,
                y,
                width,
                height)) {
            app.layout2.Ui.goBack();
            // Clearing the flag keeps this same release from being handled again.
            app.layout2.Ui.touchReleased = false;
        }
    }
}
