/*
 * Runs a settings menu screen with two sound checkboxes that keys or touch can toggle. Each frame,
 * update advances the animation and then stops at the closing step if the screen is closing;
 * otherwise it updates state, reads keys in key mode, and then reads touch. When option 12
 * changes, both flags are saved together as one record and the settings are reapplied.
 */
package b;

final public class StateScreen extends MenuScreen {

	@Override
	public final void onOptionChanged(int button, int to) {
		switch (button) {
		case 12: {
			// Persist both sound flags under one record
			byte[] data = new byte[2];
			// Each flag is stored as one byte, 1 for on and 0 for off, with the main sound first
			// and the extra sound second.
			data[0] = (byte) (Settings.soundEnabled ? 1 : 0);
			data[1] = (byte) (Settings.extraSoundEnabled ? 1 : 0);
			Storage.save("MAIN_SOUND", data);
			MenuScreen.applySettings();
			break;
		}
		default:
			break;
		}
	}

	public final void paint(Painter painter) {
		MainCanvas.drawBackground(painter);
		int y = top;
		int x = left + 20;
		Widgets.drawPanel(painter, ScreenInfo.centerX - panelWidth / 2, y, panelWidth, panelHeight, 0);
		// The clip keeps later drawing inside the panel's horizontal span while allowing the full
		// screen height.
		painter.setClip(ScreenInfo.centerX - panelWidth / 2, 0, panelWidth, ScreenInfo.height);
		y += 12;
		painter.setColor(-805042);
		painter.fillRect(left + 10, y, width - 20, 16);
		y += 3;
		Widgets.drawText(painter, Strings.settingsTitle, left + width / 2, y, 2, 6, 5);
		// The first checkbox row sits one row height below the title text, and the second row sits
		// one more row height below that.
		int rowY = y + rowHeight;
		if (MainCanvas.isKeyMode()) {
			// Highlight the selected row when navigating with keys
			int highlightY = rowY - rowHeight / 4 - 1;
			int highlightRight = 58 + rowHeight;
			painter.setColor(-2458);
			painter.drawRect(x - rowHeight / 2 + margin / 2,
					highlightY + selectedIndex * rowHeight,
					highlightRight - margin / 2,
					rowHeight);
		}
		painter.drawImage(Widgets.checkBoxImage, x, rowY + 5, 3);
		BitmapFont.normal.draw(painter, Strings.soundLabel, x + 12, rowY, 0);
		if (Settings.soundEnabled) {
			Widgets.checkMark.drawFrame(2, x, rowY + 5, 0, 3, painter);
		}
		int secondRowY = rowY + rowHeight;
		painter.drawImage(Widgets.checkBoxImage, x, secondRowY + 5, 3);
		if (Settings.extraSoundEnabled) {
			Widgets.checkMark.drawFrame(2, x, secondRowY + 5, 0, 3, painter);
		}
		BitmapFont.normal.draw(painter, Strings.extraSoundLabel, x + 12, secondRowY, 0);
		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				Button button = (Button) items.get(i);
				button.draw(painter, button.x, button.y);
			}
		}
	}

	public final void update() {
		updateAnimation();
		if (closing) {
			updateClosing();
			return;
		}
		updateState();
		if (MainCanvas.isKeyMode()) {
			handleKeys();
		}
		handleTouch();
	}

	public final void handleKeys() {
		if (MainCanvas.isKeyPressed(1)) {
			if (selectedIndex > 0) {
				selectedIndex--;
			}
			MainCanvas.releaseKey(1);
		} else if (MainCanvas.isKeyPressed(3)) {
			// Down only advances from index 0 or below, so with two rows the selection stops at 1.
			if (selectedIndex <= 0) {
				selectedIndex++;
			}
			MainCanvas.releaseKey(3);
		} else if (!MainCanvas.isKeyPressed(0) && !MainCanvas.isKeyPressed(2)) {
			if (MainCanvas.keys[5]) {
				MainCanvas.clearKey(5);
				if (items != null && focusedButton < items.size()) {
					((Button) items.get(focusedButton)).press();
				}
			}
		} else {
			// Left or right toggles the selected option
			if (selectedIndex == 0) {
				Settings.soundEnabled = !Settings.soundEnabled;
			} else if (selectedIndex == 1) {
				Settings.extraSoundEnabled = !Settings.extraSoundEnabled;
			}
			MainCanvas.releaseKey(0);
			MainCanvas.releaseKey(2);
		}
		updateFocus();
	}

	@Override
	public final void handleTouch() {
		int y = top;
		int x = left;
		// This matches paint's row position minus a quarter row, as the highlight box does. For
		// example, with a rowHeight of 20 the touch area starts at top+30, while the label is
		// drawn at top+35.
		int rowY = y + (15 + rowHeight - rowHeight / 4);
		if (MainCanvas.isTouched(x + 10, rowY, 80, rowHeight)) {
			Settings.soundEnabled = !Settings.soundEnabled;
		} else if (MainCanvas.isTouched(x + 10, rowY + rowHeight, 80, rowHeight)) {
			Settings.extraSoundEnabled = !Settings.extraSoundEnabled;
		}
		// The checkbox toggles are handled first, and then the parent class processes touches on
		// the buttons.
		super.handleTouch();
	}
}
