package app.layout2;

// Moves the selected index on slot 2 / slot 8 and selects the nearest child with a positive order.
public final class LayoutChildFinder extends BaseLayoutHelper {
    public final void adjustRange() {
        int n = selectedIndex;

        // Slot 2 is checked first, so when both slots are set only the backward step happens.
        if (LayoutTable.slots[2]) {
            LayoutTable.getSlot(2);

            // At index 0 there is no step down, and at the last index no step up.
            if (n > 0) {
                n--;
            }
        } else if (LayoutTable.slots[8]) {
            LayoutTable.getSlot(8);

            if (n < mChildren.getCount() - 1)
                n++;
        }

        if (n != selectedIndex) {
            ChildView v = null;

            if (n < selectedIndex) {
                // If no child that way has a positive order, selectedIndex keeps its old value.
                for (; n >= 0; n--) {
                    if ((v = (ChildView) mChildren.getChildAt(n)).order > 0) {
                        selectedIndex = n;
                        break;
                    }
                }
            } else {
                for (; n < mChildren.getCount(); n++) {
                    if ((v = (ChildView) mChildren.getChildAt(n)).order > 0) {
                        selectedIndex = n;
                        break;
                    }
                }
            }

            // Only a matched child is taken; if none matched, the old child stays with the old index.
            if (v != null && v.order > 0) {
                selectedChild = v;
            }

            resultView = null;

            if (LayoutOptions.isEnabled()) {
                if (selectedIndex >= 0 && selectedIndex < mChildren.getCount()) {
                    // Walk back from the selection until a child with a negative level is met.
                    for (int c = selectedIndex; c >= 0; c--) {
                        ChildView candidate;
                        if ((candidate = (ChildView) mChildren.getChildAt(c)).order > 0) {
                            if (candidate.level < 0) {
                                break;
                            }
                            // The nearest level-1 child at or before the selection wins.
                            // Without one, resultView stays null.
                            if (candidate.level == 1) {
                                mFirst = new ChildResult(candidate.view);
                                mFirst.target = candidate.target;
                                mFirst.span = candidate.span;
                                resultView = pendingView;
                                break;
                            }
                        }
                    }
                }
            }

            onSelectionChanged();
        }

        // Runs on every call, moved or not.
        super.adjustRange();
    }
}
