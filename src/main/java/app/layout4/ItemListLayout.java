/*
 * Keeps the list's selected index within the stored item count after each refresh, then draws a
 * bar at the layout's bottom and shifts the origin for scrolling.
 */
package app.layout4;

public class ItemListLayout extends Layout {

    public final void updateSelection() {
        refresh();
        // While selection is locked, an out-of-range index is left as it is.
        if (!ListRenderer.selectionLocked) {
            // Keep the selected index inside the current item range
            if (ItemStore.size() == 0) {
                selectedIndex = -1;
            }
            // An empty store already gave -1, which passes here; an index past the end wraps to
            // the first item, e.g. 5 with three items becomes 0.
            if (selectedIndex >= ItemStore.size()) {
                selectedIndex = 0;
            }
        }
    }

    public void onShow() {}

    public void onHide() {}

    public void onInput(InputEvent event) {}

    public final void draw(Graphics graphics) {
        ListRenderer.prepare(graphics);
        graphics.fillRect(left, top + height - 1, width, barHeight - barInset);
        // Later drawing on this graphics shifts up by the scroll offset.
        graphics.translate(0, -ScrollState.offset);
    }
}
