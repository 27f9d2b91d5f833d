/*
 * A two-row settings dialog for music and sound effects, drawn as checkbox rows under a title bar.
 * The rows can be toggled by keys or by pointer. update runs the frame step, then input handling
 * unless the dialog is closing. Command id 12 writes both flags as two bytes under "MAIN_SOUND"
 * and closes the dialog.
 */
package app.codec;

public final class SoundCodec
        extends Dialog

{
    /**
     * Only id 12 acts; every other id falls through to a no-op.
     */
    public final void perform(int id, int bundle) {
        switch (id) {
            case 12:

                byte[] data;
                {
                    // first byte: music on/off, second byte: sound effects on/off
                    (data = new byte[2])[0] = (byte) (Sound.musicEnabled ? 1 : 0);
                    data[1] = (byte) (Sound.soundEnabled ? 1 : 0);
                    // The flags are written before the dialog closes, so the stored record holds
                    // the last toggled state.
                    Rms.save("MAIN_SOUND", data);
                }

                Dialog.closeCurrent();
                break;
            default:
                break;
        }
    }

    public final void paint(Graphics g) {
        MainCanvas.paintBackground(g);
        int top = y;
        int left = x + 20;
        Drawer.paintFrame(g, Screen.halfWidth - frameWidth / 2, top, frameWidth, frameHeight, 0);
        g.setClip(Screen.halfWidth - frameWidth / 2, 0, frameWidth, Screen.height);
        top += 12;
        g.setColor(-805042);
        g.fillRect(x + 10, top, width - 20, 16);
        top += 3;
        Drawer.drawText(g, Texts.soundSettings, x + width / 2, top, 2, 6, 5);
        // The music row sits one itemHeight below the title baseline, and the sound row sits one
        // more itemHeight below that.
        int musicY = top + itemHeight;
        if (MainCanvas.isKeyMode()) {
            // highlight the selected row
            int focusY = musicY - itemHeight / 4 - 1;
            int focusWidth = 58 + itemHeight;
            g.setColor(-2458);
            // The rectangle shifts down by selected * itemHeight, so selected 0 frames the music
            // row and selected 1 frames the sound row.
            g.drawRect(left - itemHeight / 2 + padding / 2,
                    focusY + selected * itemHeight,
                    focusWidth - padding / 2,
                    itemHeight);
        }
        g.drawImage(Drawer.checkboxImage, left, musicY + 5, 3);
        Font.normal.drawString(g, Texts.music, left + 12, musicY, 0);
        if (Sound.musicEnabled) {
            // The tick icon is drawn over the checkbox only while the matching flag is on.
            Drawer.icons.drawIcon(2, left, musicY + 5, 0, 3, g);
        }
        int soundY = musicY + itemHeight;
        g.drawImage(Drawer.checkboxImage, left, soundY + 5, 3);
        Font.normal.drawString(g, Texts.sound, left + 12, soundY, 0);
        if (Sound.soundEnabled) {
            Drawer.icons.drawIcon(2, left, soundY + 5, 0, 3, g);
        }
        if (commands != null) {
            for (int i = 0; i < commands.size(); i++) {
                Command command = (Command) commands.elementAt(i);
                command.paint(g, command.x, command.y);
            }
            return;
        }
    }

    public final void update() {
        updateFrame();
        // While closing, no command, key or pointer input is handled.
        if (closing) {
            updateClosing();
            return;
        }
        updateCommands();
        if (MainCanvas.isKeyMode()) {
            updateKey();
        }
        updatePointer();
    }

    public final void updateKey() {
        if (MainCanvas.isKeyHeld(1)) {
            // Up decrements only above 0, and down increments only from 0, which keeps selected
            // within 0..1.
            if (selected > 0) {
                selected--;
            }
            MainCanvas.releaseKey(1);
        } else if (MainCanvas.isKeyHeld(3)) {
            if (selected <= 0) {
                selected++;
            }
            MainCanvas.releaseKey(3);
        } else if (!MainCanvas.isKeyHeld(0) && !MainCanvas.isKeyHeld(2)) {
            // When neither key 0 nor key 2 is held, key 5 runs the command at commandIndex, and
            // the bounds check keeps a missing command from being fetched.
            if (MainCanvas.keyPressed[5]) {
                MainCanvas.clearKeyPressed(5);
                if (commands != null && commandIndex < commands.size()) {
                    ((Command) commands.elementAt(commandIndex)).performAction();
                }
            }
        } else {
            // fire toggles the selected option
            if (selected == 0) {
                Sound.musicEnabled = !Sound.musicEnabled;
            } else if (selected == 1) {
                Sound.soundEnabled = !Sound.soundEnabled;
            }
            MainCanvas.releaseKey(0);
            MainCanvas.releaseKey(2);
        }
        updateKeyEnd();
    }

    public final void updatePointer() {
        int top = y;
        int left = x;
        // This matches the painted layout (title offset 12 + 3), one pixel below the focus
        // rectangle; for example, itemHeight 20 gives y + 30.
        int musicY = top + (15 + itemHeight - itemHeight / 4);
        // Each hit zone is 80 pixels wide from x + 10, and a tap toggles at most one row per
        // update.
        if (MainCanvas.isPointerHit(left + 10, musicY, 80, itemHeight)) {
            Sound.musicEnabled = !Sound.musicEnabled;
        } else if (MainCanvas.isPointerHit(left + 10, musicY + itemHeight, 80, itemHeight)) {
            Sound.soundEnabled = !Sound.soundEnabled;
        }
        super.updatePointer();
    }

}
