/*
 * Handles one frame of list input: keys 0 or 2 fire action 0, keys 1 and 3 move the selection, and
 * a changed selection may scroll the view.
 */
package app.state;

public final class LayoutStateUpdater extends ListPanel{@Override
	public final void update() {
		if (Keys.isPressed(0)
				|| Keys.isPressed(2)) {
			Actions.trigger((byte) 0);
			Keys.release(0);
			Keys.release(2);
		}

        int result = 0, level = currentLevel;	// result: set when a key moved the selection; level: selection before the move

		if (Keys.isPressed(1)) {
            currentLevel--;
            Keys.release(1);
            result = 1;
        }
        else if (Keys.isPressed(3)) {
            currentLevel++;
            Keys.release(3);
            result = 1;
        }

        // Without items the selection is forced to -1, discarding any move.
        if (items == null) currentLevel = -1;
        else if (result != 0) {
			currentLevel = IndexMath.clamp(currentLevel, items.count() - 1, false);
			// Notifies only when the move actually changed the selection to a non-negative row.
			if (level != currentLevel && currentLevel >= 0) {
				if (Keys.shouldScroll()) {
					// Center the selected row in the view
					int offset = currentLevel * rowHeight - viewHeight / 2;
					if (currentLevel > 0) {
						// Example: rowHeight 20, viewHeight 100, row 3 gives 60 - 50 + 10 = 20.
						offset += rowHeight / 2;
					}
					Viewport.scrollTo(offset);
				}
				onSelectionChanged();
				userScrolled = false;
			}
        }

        super.update();
        
		afterUpdate();
	}
}
