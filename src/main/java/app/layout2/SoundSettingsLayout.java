/*
 * Shows a settings screen with two on/off options, sound and music, stored in the shared static
 * fields of Settings. The options can be toggled with keys, which move a selected row index
 * between 0 and 1, or by touching a row. paint draws a check icon over each checkbox whose flag is
 * set. Action 12 saves both flags and closes the layout. update skips all input while the layout
 * is closing.
 */
package app.layout2;

public final class SoundSettingsLayout extends BaseLayout {

    public final void handleAction(int action, int value) {
        switch (action) {
            // Only action 12 has any effect; every other action falls through to the empty
            // default.
            case 12: {
                // Persist both toggles as one byte each
                byte[] flags = new byte[2];
                // Index 0 holds sound and index 1 holds music, with 1 for on and 0 for off.
                flags[0] = (byte) (Settings.soundEnabled ? 1 : 0);
                flags[1] = (byte) (Settings.musicEnabled ? 1 : 0);
                Storage.save("MAIN_SOUND", flags);
                // The layout closes only after both flags have been saved.
                BaseLayout.closeCurrent();
                break;
            }
            default:
                break;
        }
    }

    public final void paint(Painter painter) {
        Controls.drawBackground(painter);
        int y = top;
        int x = left + 20;
        Gui.drawPanel(painter, Screen.centerX - panelWidth / 2, y, panelWidth, panelHeight, 0);
        painter.setClip(Screen.centerX - panelWidth / 2, 0, panelWidth, Screen.height);
        y += 12;
        painter.setColor(-805042);
        painter.fillArea(left + 10, y, contentWidth - 20, 16);
        y += 3;
        Gui.drawText(painter, Texts.title, left + contentWidth / 2, y, 2, 6, 5);
        // The sound row sits one rowHeight below the title, and the music row sits another
        // rowHeight below that.
        int soundRowY = y + rowHeight;
        if (Controls.isKeyMode()) {
            // Highlight the selected row when navigating with keys
            int highlightY = soundRowY - rowHeight / 4 - 1;
            int highlightWidth = 58 + rowHeight;
            painter.setColor(-2458);
            painter.fillRect(x - rowHeight / 2 + margin / 2,
                    highlightY + selected * rowHeight,
                    highlightWidth - margin / 2,
                    rowHeight);
        }
        painter.drawImage(Gui.checkbox, x, soundRowY + 5, 3);
        Fonts.regular.draw(painter, Texts.soundLabel, x + 12, soundRowY, 0);
        if (Settings.soundEnabled) {
            Gui.icons.draw(2, x, soundRowY + 5, 0, 3, painter);
        }
        int musicRowY = soundRowY + rowHeight;
        painter.drawImage(Gui.checkbox, x, musicRowY + 5, 3);
        if (Settings.musicEnabled) {
            Gui.icons.draw(2, x, musicRowY + 5, 0, 3, painter);
        }
        Fonts.regular.draw(painter, Texts.musicLabel, x + 12, musicRowY, 0);
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                Widget widget = (Widget) items.get(i);
                widget.paint(painter, widget.x, widget.y);
            }
        }
    }

    public final void update() {
        updateState();
        if (closing) {
            finishClosing();
            return;
        }
        updateAnimation();
        if (Controls.isKeyMode()) {
            handleKeys();
        }
        handleTouch();
    }

    public final void handleKeys() {
        if (Controls.isKeyPressed(1)) {
            // Together these checks keep selected within 0..1. Up lowers it only when it is above
            // 0, and down raises it only from 0 or below.
            if (selected > 0) {
                selected--;
            }
            Controls.consumeKey(1);
        } else if (Controls.isKeyPressed(3)) {
            if (selected <= 0) {
                selected++;
            }
            Controls.consumeKey(3);
        } else if (!Controls.isKeyPressed(0) && !Controls.isKeyPressed(2)) {
            if (Controls.keyStates[5]) {
                // Key 5 is released before the focused widget's onClick runs. It only fires when
                // neither key 0 nor key 2 is pressed.
                Controls.releaseKey(5);
                if (items != null && focusedIndex < items.size()) {
                    ((Widget) items.get(focusedIndex)).onClick();
                }
            }
        } else {
            // Keys 0 and 2 toggle the selected option
            if (selected == 0) {
                Settings.soundEnabled = !Settings.soundEnabled;
            } else if (selected == 1) {
                Settings.musicEnabled = !Settings.musicEnabled;
            }
            // Both toggle keys are consumed no matter which one was pressed.
            Controls.consumeKey(0);
            Controls.consumeKey(2);
        }
        requestRepaint();
    }

    @Override
    public final void handleTouch() {
        int y = top;
        int x = left;
        // This equals paint's soundRowY minus a quarter of a row, so the touch area starts near
        // the highlight bar. For example, with rowHeight 20 it is top + 30.
        int firstRowY = y + (15 + rowHeight - rowHeight / 4);
        if (Controls.isTouched(x + 10, firstRowY, 80, rowHeight)) {
            Settings.soundEnabled = !Settings.soundEnabled;
        } else if (Controls.isTouched(x + 10, firstRowY + rowHeight, 80, rowHeight)) {
            Settings.musicEnabled = !Settings.musicEnabled;
        }
        // The toggle hit tests run first, and then the base class handles touches on the layout's
        // widgets.
        super.handleTouch();
    }
}
