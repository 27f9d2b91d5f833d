/*
 * Keeps either a layout or a state: each setter clears the other field, and kind() reports which
 * one is set. setState also copies the section from the layout resolved for the new state.
 */
package app.state;

public final class StateHolder {
    public LayoutInfo layout;

    public StateInfo state;

    public final void setLayout(LayoutInfo layoutInfo) {
        layout = layoutInfo;
        state = null;
    }

    public final void setState(StateInfo stateInfo, short s) {
        state = stateInfo;
        // A null stateInfo throws NullPointerException here.
        state.level = s;
        layout = null;
        // Look up the layout that belongs to the new state
        ResolvedLayout resolved = ResolvedLayout.forId(stateInfo.layoutId);
        LayoutInfo layoutInfo = resolved;
        if (resolved.kind() == 2) {
            state.update((byte) 1, (short) 46, (short) 0);
        }
        state.section = layoutInfo.section;
    }

    public final byte kind() {
        if (layout != null) {
            return 0;
        }
        if (state != null) {
            return 1;
        }
        // Reached before either setter has been called.
        return -1;
    }
}
