package app.layout2;

// Refresh logic that updates the tracked layout items and runs a periodic check over them.
public final class LayoutItemTracker extends LayoutBase {

    public final void refreshItems() {
        itemRegistry.refresh();
        if (pendingItem != null) {
            pendingItem.refresh();
        }
        // Every 500 ticks, check the items and reset when the registry is back at its default.
        if (TickCounter.ticks % 500 == 0) {
            // Items are checked before the reset test, so they still advance on ticks where a
            // reset follows.
            checkItems();
            if (itemRegistry.current == itemRegistry.defaultValue) {
                resetItems();
            }
        }
    }

    private void checkItems() {
        for (int i = 0; i < ItemStore.getItemCount(); i++) {
            TrackedItem item = (TrackedItem) ItemStore.itemAt(i);
            // Only items with a positive count advance; zero or negative counts are skipped.
            if (item.count > 0L) {
                item.advance();
            }
        }
    }
}
