package state;

public final class TrackerState extends TrackerBase {

    /**
     * Updates the items of the source, then releases the owner and handles the pending entry.
     */
    public final void refreshItems() {
        // A null source skips the item pass, but the owner is still released.
        if (source != null) {
            for (int i = 0; i < source.size(); i++) {
                Item item = (Item) source.get(i);
                item.flags.update();

                // Items in state 1 with nothing left move on to state 3
                if (item.flags.count <= 0 && item.state == 1) {
                    item.state = 3;
                }
            }
        }

        owner.release();
        if (pending != null) {
            updateCounter();
            if (pending.finished) {
                pending = null;
                resetPending();
            }
        }
    }

    /**
     * Updates the readiness counter.
     */
    public final void updateCounter() {
        if (!ready) {
            counter++;
            // The fifth call while not ready sets ready and calls onReady once; after that, calls
            // only zero the counter.
            if (counter >= 5) {
                ready = true;
                onReady();
                return;
            }
        } else {
            counter = 0;
        }
    }
}
