/*
 * Draws a scrollable panel of menu items, each with a centred title label, a row image and its
 * options split into a left and a right column, with a divider between consecutive items. update
 * runs each frame in a fixed order: it advances the scroller, then handles the pointer, then the
 * keys. Up and down keys move selectedIndex, which is clamped to the item range and, when
 * auto-scrolling is enabled, scrolled so the item sits mid-view. Command -1 and a tap outside the
 * panel both call Engine.goBack.
 */
package app.codec2;

public final class Codec2Frame
        extends Panel {
    public ItemList items = new ItemList((byte) 0);

    /**
     * Only command -1 has an effect; every other command is ignored and arg is never read.
     */
    public final void onCommand(int command, int arg) {
        switch (command) {
            case -1:
                Engine.goBack();
                break;
            default:
                break;
        }
    }

    public final void paint(RenderContext g) {
        Painter.drawPanel(g,
                x,
                y,
                width,
                height);
        // The clip is inset 10 px on each side and 8 px top and bottom, so a 200x100 panel at
        // (0,0) clips to (10,8,180,84).
        g.setClip(x
                + 10,
                y
                + 8,
                width
                - 20,
                height
                - 16);
        // Shifting up by the scroll offset moves rows scrolled past the top outside the clip.
        g.translate(0,
                -Scroller.offset);
        // rowY grows by rowHeight per item, so item n starts at y + n * rowHeight before
        // scrolling.
        int rowY = y;
        int left = x
                + 5;
        for (int index = 0; index
                < items.size(); index++) {
            MenuItem item = (MenuItem) items.get(index);
            Painter.titleFont.drawLabel(item.type,
                    left
                    + width
                    / 2, rowY + 20, 0, 3, g);
            int length = item.options.length;
            // Options start 50 px below the row top, or 35 px for type 1 items.
            int optionsY = rowY + 20 + 30;
            if (item.type
                    == 1) {
                optionsY = rowY + 35;
            }
            g.drawImage(Painter.rowImage,
                    left
                    + width
                    / 2,
                    rowY
                    + rowHeight
                    / 2 + 18, 3);
            // Options are laid out in two columns: the first half on the left, the rest on the right.
            for (int k = 0; k < length; k++) {
                // Type 2 items draw each option under an arrow sprite, with the arrow half a font
                // height above optionsY and the text half a font height below.
                if (item.type
                        == 2) {
                    // With an odd count the right column gets the extra option: for 5 options,
                    // length / 2 is 2, so options 0 and 1 go left and 2 to 4 go right.
                    if (k < length / 2) {
                        Fonts.primary.draw(g,
                                Sprites.arrow,
                                left
                                + width
                                / 4,
                                optionsY
                                - Engine.fontHeight
                                / 2, 2);
                        Fonts.primary.draw(g,
                                item.options[k],
                                left
                                + width
                                / 4,
                                optionsY
                                + Engine.fontHeight
                                / 2, 2);
                    } else {
                        Fonts.secondary.draw(g,
                                Sprites.arrow,
                                left
                                + width
                                / 4 * 3,
                                optionsY
                                - Engine.fontHeight
                                / 2, 2);
                        Fonts.secondary.draw(g,
                                item.options[k],
                                left
                                + width
                                / 4 * 3,
                                optionsY
                                + Engine.fontHeight
                                / 2, 2);
                    }
                } else if (k < length / 2) {
                    // When there is a single option, length / 2 is 0, so that option always takes
                    // a right-column branch and the modulo here is never reached with a zero
                    // divisor. selectedSide 0 highlights the left column.
                    if (item.selectedSide
                            == 0) {
                        Painter.drawHighlighted(g,
                                item.options[k],
                                left
                                + width
                                / 4, optionsY + 30 * (k % (length / 2)), 2, 6, 7);
                    } else {
                        Fonts.primary.draw(g,
                                item.options[k],
                                left
                                + width
                                / 4, optionsY + 30 * (k % (length / 2)), 2);
                    }
                } else if (item.selectedSide
                        == 1) {
                    // Right-column rows are offset by k - length / 2; with 4 options, option 3
                    // sits 30 px below option 2.
                    Painter.drawHighlighted(g,
                            item.options[k],
                            left
                            + width
                            / 4 * 3, optionsY + 30 * (k - length / 2), 2, 4, 7);
                } else {
                    Fonts.secondary.draw(g,
                            item.options[k],
                            left
                            + width
                            / 4 * 3, optionsY + 30 * (k - length / 2), 2);
                }
            }
            // Divider between consecutive items.
            if (index < items.size()
                    - 1) {
                // The divider is three pieces 40 px apart, starting 60 px left of centre; the
                // third is cropped to a 38x5 region at +80.
                for (int segment = 0; segment < 3; segment++) {
                    if (segment == 2) {
                        g.drawRegion(Painter.dividerImage,
                                0, 0, 38, 5, 0,
                                left
                                + width
                                / 2 - 60 + 80,
                                rowY
                                + rowHeight
                                + 4, 0);
                    } else {
                        g.drawImage(Painter.dividerImage,
                                left
                                + width
                                / 2 - 60 + segment * 40,
                                rowY
                                + rowHeight
                                + 4, 0);
                    }
                }
            }
            rowY += rowHeight;
        }
        // The popup is drawn after Engine.resetGraphics and only when it exists and
        // Engine.popupHidden is false.
        Engine.resetGraphics(g);
        if (!Engine.popupHidden
                && popup
                != null) {
            popup.draw(g,
                    popup.anchorX,
                    popup.anchorY);
        }
    }

    public final void update() {
        // Scrolling is updated before input is read, so this frame's input acts on the updated
        // offset.
        Scroller.update();
        handlePointer();
        handleKeys();
    }

    public final void handleKeys() {
        int moved = 0;
        // At most one step per frame: key 1 wins over key 3, and the key is cleared so a single
        // press moves once.
        if (Engine.isKeyPressed(1)) {
            selectedIndex--;
            Engine.clearKey(1);
            moved = 1;
        } else if (Engine.isKeyPressed(3)) {
            selectedIndex++;
            Engine.clearKey(3);
            moved = 1;
        }
        if (moved != 0) {
            // The upper bound is items.size() - 1, which is -1 for an empty list.
            selectedIndex = Painter.clampIndex(selectedIndex,
                    items.size()
                    - 1, false);
            if (Engine.shouldAutoScroll()) {
                // Keep the selected item centred in the visible area.
                Scroller.scrollTo((selectedIndex
                        + 1)
                        * rowHeight
                        - (height
                        - 16) / 2);
            }
        }
        // The superclass input step runs every frame, whether or not the selection moved.
        super.processInput();
    }

    public final void handlePointer() {
        Scroller.updateDrag();
        // A tap outside the panel closes it.
        if (Engine.pointerPressed
                && !Engine.isPointerInRect(x,
                y,
                width,
                height)) {
            Engine.goBack();
            // Clearing the flag consumes the press so it is not handled again.
            Engine.pointerPressed = false;
        }
    }
}
