/*
 * Builds a layout box from inherited fields and the screen unit size, and restores saved layout
 * state before running a subclass hook and a bounds update.
 */
package state;

public class LayoutStateHolder
        extends BaseStateHolder {

    public void refreshLayout() {
        // The margin is doubled by the shift, so unit 10, scale 3, height 20 and margin 5 give 30
        // − 20 + 10 = 20.
        int value = ScreenMetrics.getUnitSize()
                * scale
                - boxHeight
                + (margin
                << 1);
        layoutBox = new LayoutBox(originX,
                originY
                + state.LayoutOffsets.baseOffset,
                boxWidth,
                boxHeight,
                value, true);
    }

    public final void restoreLayout(LayoutState state) {
        super.restoreLayout(state);
        // This runs after the base restore, so the hook and the bounds see the restored state.
        onLayoutRestored();
        updateBounds();
    }

    public void onLayoutRestored() {}
}
