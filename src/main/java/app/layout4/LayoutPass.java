/*
 * Applies one pass of navigation input to the screen: keys 0 and 2 step the selected entry and
 * rehighlight the list, keys 1 and 3 step the page and scroll to it, and key 5 activates the
 * selection. All indexes are inherited fields, and updateState ends each call.
 */
package app.layout4;

public class LayoutPass extends BaseScreen {

    /**
     * Handles directional input: up/down move the selected entry, left/right move
     * between pages, and the confirm key activates the selected entry.
     */
    public void handleNavigation() {
        if (entries != null) {
            int count = entries.size();
            // The selection moves only while input is enabled and the list is non-empty, so with
            // no entries selectedIndex is never clamped.
            if (NavInput.isEnabled() && count > 0) {
                int previousIndex = selectedIndex;
                if (NavInput.isPressed(0)) {
                    selectedIndex--;
                    NavInput.consume(0);
                } else if (NavInput.isPressed(2)) {
                    selectedIndex++;
                    NavInput.consume(2);
                }
                // Bounds the stepped index against the last valid position, count - 1.
                selectedIndex = IndexUtil.clamp(selectedIndex, count - 1, false);
                if (previousIndex != selectedIndex && NavInput.isEnabled()) {
                    // Only the selected entry stays highlighted
                    for (int index = 0; index < count; index++) {
                        ListEntry entry = (ListEntry) entries.get(index);
                        if (index == selectedIndex) {
                            entry.highlighted = true;
                        } else {
                            entry.highlighted = false;
                        }
                    }
                }
            }
        }
        boolean pageChanged = false;
        if (NavInput.isPressed(1)) {
            pageIndex--;
            NavInput.consume(1);
            pageChanged = true;
        } else if (NavInput.isPressed(3)) {
            pageIndex++;
            NavInput.consume(3);
            pageChanged = true;
        }
        if (pageChanged) {
            // The scroll offset is the page's right edge minus half the view; for example,
            // pageIndex 1, pageWidth 300 and viewWidth 200 give 2 * 300 - 100 = 500.
            pageIndex = IndexUtil.clamp(pageIndex, pages.getCount() - 1, false);
            // Center the current page in the view
            scroller.scrollTo((pageIndex + 1) * pageWidth - viewWidth / 2);
        }
        if (NavInput.keys[5]) {
            NavInput.release(5);
            // The size check stops get from running when the list is empty or the selection lies
            // past its end.
            if (entries != null && selectedIndex < entries.size()) {
                ((ListEntry) entries.get(selectedIndex)).activate();
            }
        }
        updateState();
    }
}
