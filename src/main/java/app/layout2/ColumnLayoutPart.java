/*
 * Lays out the column's scroll state and child, then turns a click inside its bounds into a
 * selected row. From the clicked row it walks back to the nearest entry with positive depth. If
 * that entry is of kind 1, configuration allows it and the display mode is 0 to 2, a submenu
 * opens.
 */
package app.layout2;

public final class ColumnLayoutPart
        extends LayoutElement {
    public final void relayout() {
        Scroll.update();
        if (child != null)
            child.relayout();
        if (Input.clicked
                && entries.size() > 0
                && Input.isWithin(x, y, width, height)) {
            // Clearing the flag consumes the click, so later reads of Input.clicked no longer see
            // it.
            Input.clicked = false;
            // Example: mouseY minus y of 45, offset 15, lineHeight 20 gives 60 / 20 = row 3.
            int index;
            // row under the cursor, taking the scroll offset into account
            if ((index = (Input.mouseY - y + Scroll.offset) / Input.lineHeight) >= 0
                    && index < entries.size()) {
                selectedIndex = index;
                if (selectedIndex >= 0
                        && selectedIndex < entries.size()) {
                    // walk back to the nearest entry with a positive depth
                    for (int row = selectedIndex; row >= 0; row--) {
                        MenuItem item;
                        if ((item = (MenuItem) entries.get(row)).depth > 0) {
                            // If no earlier row has positive depth, selectedIndex stays on the
                            // clicked row.
                            selectedIndex = row;
                            if (item.kind >= 0
                                    && item.kind == 1
                                    && Config.isEnabled()
                                    && (DisplayMode.current == 0
                                    || DisplayMode.current == 1
                                    || DisplayMode.current == 2)) {
                                popup = new SubMenu(item.children);
                                popup.x = item.position;
                                popup.height = item.extent;
                                // Invalidating the parent makes it lay out again with the new
                                // popup.
                                parent.invalidate();
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }
}
