/*
 * Runs one frame of a scrolling entry list: advances the scroller and base screen, ticks each
 * element, then maps a click inside the list bounds to a row. In edit mode a tap near a row's
 * right edge removes that entry; otherwise the tap selects the row, refreshes and sets state 5.
 */
package app.layout4;

public class EntryListScreen
        extends Screen {

    public void update() {
        Scroller.update();
        super.update();
        if (elements
                != null) {
            for (int i = 0; i
                    < elements.size(); i++) {
                ((Element) elements.get(i))
                        .tick();
            }
        }
        if (app.layout4.Touch.clicked
                && entries.size()
                > 0
                && app.layout4.Touch.isInside(x,
                y
                + app.layout4.Touch.offsetY,
                width,
                height)) {
            // Clearing the flag consumes the tap so it isn't handled again.
            app.layout4.Touch.clicked = false;
            int i;
            // Row is (pointerY - top + scroll) / rowHeight; pointer 150, top 50, scroll 20,
            // rowHeight 40 gives row 3.
            if ((i = (app.layout4.Touch.pointerY
                    - (y
                    + app.layout4.Touch.offsetY)
                    + Scroller.offset)
                    / rowHeight)
                    >= 0 && i
                    < entries.size()) {
                if (editMode) {
                    // A tap in the narrow zone near the row's right edge removes the entry instead of selecting it
                    if (app.layout4.Touch.pointerX
                            < x
                            + 30
                            + (width
                            - 60) + 15
                            && app.layout4.Touch.pointerX
                            > x
                            + 30
                            + (width
                            - 60) - 15 && i > 0) {
                        // The zone spans x+width-45 to x+width-15 exclusive (width 300: x+255 to
                        // x+285); row 0 is never removed, and returning skips selection.
                        remove((Entry) entries.get(i));
                        return;
                    }
                    selectedIndex = i;
                    refresh();
                    state = 5;
                    return;
                }
                selectedIndex = i;
                refresh();
                state = 5;
            }
        }
    }
}
