/*
 * Keeps a cursor index within the slot count and places a context using inherited layout fields,
 * with process applying Cursors before setting position and range.
 */
package app.state;

public class CursorState extends BaseState {

    // Keeps the index inside the current slot count; -1 when there are no slots.
    public final void advanceIndex() {
        readCurrent();
        if (!app.state.Cursors.paused) {
            if (Slots.count() == 0)
                index = -1;
            // With no slots the index is -1, which fails this test and stays -1; otherwise an
            // index at or past the count wraps to 0.
            if (index >= Slots.count())
                index = 0;
        }
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onEvent(Event event) {

    }

    public final void process(Context context) {
        app.state.Cursors.apply(context);
        // For example, row 2 with rows 3 gives a vertical position of 4.
        context.setPosition(column, row + rows - 1, width, bottom - padding);
        context.setRange(0, -Scroll.offset);
    }

}
