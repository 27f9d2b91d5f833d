/*
 * Shows a settings screen with two checkbox rows, sound and music, that flip the shared Settings
 * flags right away. Up and down keys move `selected` between row 0 and row 1, and left or right
 * flips the flag on that row. A pointer tap on either row flips that row's flag directly. Command
 * 12 saves both flags as a two-byte record under "MAIN_SOUND" and goes back. `update` drives the
 * screen each tick and sends input to the key and pointer handlers.
 */
package app.layout;

public final class SoundSettingsScreen
        extends Screen {
    public final void onCommand(int what, int arg) {
        // Only command 12 does anything here, and `arg` is ignored.
        switch (what) {
            case 12:
                {
                    // Store both toggles as one byte each
                    byte[] bytes = new byte[2];
                    // Sound is stored first and music second, so sound on with music off saves {1,
                    // 0}.
                    bytes[0] = (byte) (app.layout.Settings.soundEnabled
                            ? 1 : 0);
                    bytes[1] = (byte) (app.layout.Settings.musicEnabled
                            ? 1 : 0);
                    app.layout.Storage.save("MAIN_SOUND",
                            bytes);
                    // This runs only after the save, so the stored flags match what the screen
                    // last showed.
                    app.layout.Screen.goBack();
                    break;
                }
            default:
                break;
        }
    }

    public final void paint(Canvas canvas) {
        app.layout.Input.beginPaint(canvas);
        int pos = y;
        int base = x
                + 20;
        app.layout.Images.drawPanel(canvas,
                app.layout.Display.centerX
                - titleWidth
                / 2, pos,
                titleWidth,
                titleHeight,
                0);
        // Later drawing is clipped to the title panel's horizontal span across the full display
        // height.
        canvas.setClip(app.layout.Display.centerX
                - titleWidth
                / 2, 0,
                titleWidth,
                app.layout.Display.height);
        pos += 12;
        canvas.setColor(-805042);
        canvas.fillRect(x
                + 10, pos,
                width
                - 20, 16);
        pos += 3;
        app.layout.Images.drawTiled(canvas,
                app.layout.Resources.divider,
                x
                + width
                / 2, pos, 2, 6, 5);
        // The sound row sits one rowHeight below the divider, and the music row sits one more
        // rowHeight below that.
        int soundRowY = pos
                + rowHeight;
        // The frame is drawn only while keys are active, and it moves down by selected times
        // rowHeight, so 0 frames the sound row and 1 frames the music row.
        if (app.layout.Input.keysActive()) {
            // Highlight bar behind the selected row
            int barTop = soundRowY
                    - rowHeight
                    / 4 - 1;
            int barWidth = 58
                    + rowHeight;
            canvas.setColor(-2458);
            canvas.drawRect(base
                    - rowHeight
                    / 2
                    + margin
                    / 2,
                    barTop
                    + selected
                    * rowHeight,
                    barWidth
                    - margin
                    / 2,
                    rowHeight);
        }
        canvas.drawImage(app.layout.Images.box,
                base, soundRowY + 5, 3);
        Fonts.main.draw(canvas,
                app.layout.Resources.soundLabel,
                base + 12, soundRowY, 0);
        // The check mark (icon frame 2) goes over the box only when the flag is set.
        if (app.layout.Settings.soundEnabled) {
            app.layout.Images.icons.drawFrame(2,
                    base, soundRowY + 5, 0, 3, canvas);
        }
        int musicRowY = soundRowY
                + rowHeight;
        canvas.drawImage(app.layout.Images.box,
                base, musicRowY + 5, 3);
        Fonts.main.draw(canvas,
                app.layout.Resources.musicLabel,
                base + 12, musicRowY, 0);
        if (app.layout.Settings.musicEnabled) {
            app.layout.Images.icons.drawFrame(2,
                    base, musicRowY + 5, 0, 3, canvas);
        }
        if (items
                != null) {
            for (int i = 0; i
                    < items.size(); i++) {
                MenuItem item = (MenuItem) items.get(i);
                item.draw(canvas,
                        item.x,
                        item.y);
            }
            return;
        }
    }

    public final void update() {
        animate();
        // While the screen is closing, item updates, keys and pointer input are all skipped.
        if (closing) {
            updateClosing();
            return;
        }
        updateItems();
        if (app.layout.Input.keysActive()) {
            handleKeys();
        }
        handlePointer();
    }

    public final void handleKeys() {
        // Key 1 moves up, and the selection stops at 0.
        if (app.layout.Input.isKeyDown(1)) {
            if (selected
                    > 0) {
                selected--;
            }
            app.layout.Input.resetKey(1);
        } else if (app.layout.Input.isKeyDown(3)) {
            // Key 3 moves down only from 0 or below, so the selection reaches at most 1.
            if (selected
                    <= 0) {
                selected++;
            }
            app.layout.Input.resetKey(3);
        } else if (!app.layout.Input.isKeyDown(0)
                && !app.layout.Input.isKeyDown(2)) {
            // Key 5 activates the item at itemIndex only when neither left nor right is held and
            // the index is within the list.
            if (app.layout.Input.pressed[5]) {
                app.layout.Input.consume(5);
                if (items
                        != null
                        && itemIndex
                        < items.size()) {
                    ((MenuItem) items.get(itemIndex))
                            .activate();
                }
            }
        } else {
            // Left or right toggles the option on the selected row
            if (selected
                    == 0) {
                app.layout.Settings.soundEnabled = !app.layout.Settings.soundEnabled;
            } else if (selected
                    == 1) {
                app.layout.Settings.musicEnabled = !app.layout.Settings.musicEnabled;
            }
            // Both keys are cleared so that one press toggles only once.
            app.layout.Input.resetKey(0);
            app.layout.Input.resetKey(2);
        }
        // This runs on every call, even when no key was handled.
        refresh();
    }

    public final void handlePointer() {
        int top = y;
        int left = x;
        // For example, with y 100 and rowHeight 20, row is 100 + 15 + 20 - 5 = 130. The sound hit
        // box then spans y 130 to 150 and the music hit box y 150 to 170, each 80 wide from x +
        // 10.
        int row = top + (15
                + rowHeight
                - rowHeight
                / 4);
        // Because of the else-if, one tap flips at most one flag.
        if (app.layout.Input.pointerIn(left
                + 10, row, 80,
                rowHeight)) {
            app.layout.Settings.soundEnabled = !app.layout.Settings.soundEnabled;
        } else if (app.layout.Input.pointerIn(left
                + 10,
                row
                + rowHeight,
                80,
                rowHeight)) {
            app.layout.Settings.musicEnabled = !app.layout.Settings.musicEnabled;
        }
        // The base class pointer handling still runs after any toggle.
        super.handlePointer();
    }
}
