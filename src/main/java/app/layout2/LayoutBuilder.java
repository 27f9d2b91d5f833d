/*
 * Runs numbered actions for the view held in primaryView, and rebuilds item state when attached.
 * Action 0 registers a panel, actions 1 and 2 reset the registry and then append an entry to the
 * current panel manager, and action 3 dismisses.
 */
package app.layout2;

public final class LayoutBuilder extends LayoutBase {

    public final void handleAction(int action, int param) {
        switch (action) {
            case 0:
                if (primaryView != null) {
                    PanelBuilder panel = new PanelBuilder();
                    panel.add(panelContent);
                    panel.add(styleName);
                    // The registry key is the view's label with Constants.suffix appended.
                    Registry.register(String.valueOf(primaryView.label) + Constants.suffix, panel, true);
                    return;
                }
                break;
            case 1:
                // The reset runs before the null check, so it happens even when there is no view.
                Registry.reset();
                if (primaryView != null) {
                    PanelManager.current()
                            .append((byte) 7,
                                    primaryView.label,
                                    (short) primaryView.margin,
                                    (byte) 0);
                    return;
                }
                break;
            case 2:
                Registry.reset();
                if (primaryView != null) {
                    PanelManager.current()
                            .append((byte) 16,
                                    primaryView.label,
                                    (short) primaryView.margin,
                                    (byte) 0);
                    return;
                }
                break;
            case 3:
                dismiss();
                break;
            default:
                break;
        }
    }

    // Remembers the last item with a positive count, then rebuilds.
    public final void attach() {
        // If no item has a positive count, lastIndex keeps size minus one, which is -1 for an
        // empty store; counts [2, 0, 0] give 0.
        lastIndex = ItemStore.size() - 1;
        for (int i = lastIndex; i >= 0; i--) {
            if (((ItemType) ItemStore.get(i)).count > 0) {
                lastIndex = i;
                break;
            }
        }
        refreshItems();
        attachAll();
        finish();
    }
}
