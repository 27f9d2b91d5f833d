/*
 * Fills one row band on the canvas for a child and, on each tick, updates the scroller and any
 * overlay and counts down when nothing is locked or focused.
 */
package app.layout4;

public class PageLayoutPart
        extends PageLayoutBase {

    public void layoutChild(
            LayoutCanvas layout,
            int index,
            int contentWidth,
            int contentHeight) {
        // Shifts the x origin left by 10, so an index of 30 draws from 20.
        index -= 10;
        layout.setColor(-4147789);
        // Rectangle is x = index + padding/2, y = contentWidth + row*rowHeight, width =
        // contentHeight - padding/2, height = rowHeight.
        layout.fillRect(index
                + padding
                / 2,
                contentWidth
                + row
                * rowHeight,
                contentHeight
                - padding
                / 2,
                rowHeight);
    }

    public void onChildBounds(
            LayoutCanvas layout,
            ChildView viewAtIndex,
            int left,
            int top,
            int right,
            int bottom) {}

    public void tick() {
        scroller.update();
        if (overlay
                != null) {
            overlay.update();
        }
        // Count down only while nothing is locked or focused.
        if (!app.layout4.LayoutState.options.locked) {
            if (app.layout4.LayoutState.focused == null) {
                // Stops countdown at zero rather than going negative.
                if (countdown > 0) {
                    countdown--;
                }
            }
        }
    }
}
