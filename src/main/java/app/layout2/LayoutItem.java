/*
 * Keeps a default state and a view; refresh applies that state to the current view.
 */
package app.layout2;

public class LayoutItem {

    private ItemState state = StateFactory.defaultState();

    protected ItemView view;

    public final void refresh() {
        // Before anything assigns view, apply receives null.
        state.apply(view);
    }

    public final void setView(byte contract) {
        view = new ItemView(contract);
    }
}
