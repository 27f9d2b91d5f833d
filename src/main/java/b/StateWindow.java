package b;

/**
 * Window that moves an item selection and a page selection from navigation input.
 */
public class StateWindow extends BaseStateHolder {

    /**
     * Applies pending navigation input to the item and page selections.
     */
    public void refreshState() {
        if (itemList != null) {
            final int itemCount = itemList.size();

            // Empty lists are skipped, so the clamp below never gets an upper bound of minus one.
            if (StateHelper.isReady() && itemCount > 0) {
                int previousIndex = selectedIndex;

                // Only one direction applies per call, with code 0 taking priority over code 2,
                // and each branch consumes its code after stepping by one.
                if (StateHelper.isPressed(0)) {
                    selectedIndex--;
                    StateHelper.consume(0);
                } else if (StateHelper.isPressed(2)) {
                    selectedIndex++;
                    StateHelper.consume(2);
                }

                selectedIndex = MathUtils.clamp(selectedIndex, itemCount - 1, false);

                // Flags are rewritten only when the index changed, leaving just the selected item
                // true; for three items moving to index 2 they become false, false, true.
                if (previousIndex != selectedIndex
                        && StateHelper.isReady()) {
                    for (int i = 0; i < itemCount; i++) {
                        LayoutItem item = (LayoutItem) itemList.get(i);
                        if (i == selectedIndex) { item.flag = true; } else { item.flag = false; }
                    }
                }
            }
        }

        boolean pageMoved = false;
        if (StateHelper.isPressed(1)) {
            pageIndex--;
            StateHelper.consume(1);
            pageMoved = true;
        } else if (StateHelper.isPressed(3)) {
            pageIndex++;
            StateHelper.consume(3);
            pageMoved = true;
        }

        if (pageMoved) {
            // With pageIndex 2, pageSize 100 and viewSize 200, the scroll target is 3 × 100 − 100
            // = 200.
            pageIndex = MathUtils.clamp(pageIndex, pageList.size() - 1, false);
            // Center the selected page in the view
            scrollBar.scrollTo((pageIndex + 1) * pageSize - viewSize / 2);
        }

        if (StateHelper.keyStates[5]) {
            StateHelper.release(5);
            // The size check stops a selection past the list end from reaching get.
            if (itemList != null && selectedIndex < itemList.size()) {
                ((LayoutItem) itemList.get(selectedIndex)).clearItemImage();
            }
        }

        // Runs on every call, even when no input was handled.
        updateView();
    }
}
