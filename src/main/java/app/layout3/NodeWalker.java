/*
 * Selects items in a scrollable list when it is clicked. Each update refreshes the scroll bar and
 * any overlay. A click inside the bounds is then consumed and mapped to a row, and the selection
 * moves to the nearest enabled entry at or above that row. For kind-1 entries, and only under the
 * checked settings and view modes, it also opens a popup of the entry's children.
 */
package app.layout3;

public final class NodeWalker extends BaseWalker {

    public final void update() {
        scrollBar.update();
        if (overlay
                != null) {
            overlay.update();
        }
        if (Gui.clicked
                && items.size()
                > 0
                && Gui.isHovered(x,
                y,
                width,
                height)) {
            // Resetting the shared flag consumes the click, so later readers of Gui.clicked do not
            // see it.
            Gui.clicked = false;
            // For example, mouseY 130, y 100, offset 50 and rowHeight 20 give (130 - 100 + 50) /
            // 20 = 4, the fifth item.
            int row;
            // Row under the mouse, taking the scroll offset into account
            if ((row = (Gui.mouseY
                    - y
                    + scrollBar.offset)
                    / Gui.rowHeight)
                    >= 0 && row
                    < items.size()) {
                // The clicked row is kept as the selection if no entry at or above it is enabled.
                selected = row;
                NodeWalker self = this;
                if (selected
                        >= 0
                        && self.selected
                        < self.items.size()) {
                    // Walk back from the clicked row to the nearest enabled entry
                    for (int index = self.selected; index
                            >= 0; index--) {
                        Entry entry;
                        if ((entry = (Entry) self.items.get(index)).enabled
                                > 0) {
                            // An entry counts as enabled when its value is positive.
                            self.selected = index;
                            // Entries of kind 1 open a popup with their children
                            if (entry.kind
                                    >= 0
                                    && entry.kind
                                    == 1
                                    && Settings.isEnabled()
                                    && (ViewMode.current
                                    == 0
                                    || ViewMode.current
                                    == 1
                                    || ViewMode.current
                                    == 2)) {
                                // The popup takes its x from the entry's indent and its height
                                // from childHeight.
                                self.popup = new Popup(entry.children);
                                self.popup.x = entry.indent;
                                self.popup.height = entry.childHeight;
                                self.container.repaint();
                                return;
                            }
                            // The first enabled entry found ends the scan whether or not a popup
                            // opened.
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }
}
