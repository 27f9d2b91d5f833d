/*
 * Positions each item of a list in two columns around a horizontal centre of spacing + height / 2.
 * layout stacks rows downward from top and the node's padding and margin, while measure puts every
 * item at one height taken from LayoutScreen.contentTop. Both store the column start and gap in
 * fields that persist between calls, and reset sets the shared LayoutState.mode.
 */
package app.layout2;

public class LayoutNode extends LayoutBase {
    public byte flags;
    public int width;
    public int height;

    public int margin;
    public int padding;

    public int spacing;

    /**
     * X of the left column (the even indices), and the spacing between the two columns.
     */
    private int columnX;
    private int columnGap;

    public LayoutNode(final byte flags) {
        this.flags = flags;
    }

    public void bind(LayoutContext context) {
    }

    public final void reset() {
        LayoutState.mode = 2;
    }

    public void onSizeChanged(final int view_w, final int view_h) {
    }

    // Arranges the items in two columns; a third item is centred under the first row.
    public void layout(final int top, LayoutList list) {
        if (list == null) {
            return;
        }
        // An empty list leaves columnX and columnGap as the previous call set them.
        if (list.size() > 0) {
            int i, count = list.size();
            if (count == 1) {
                columnX = spacing + height / 2;
                columnGap = 0;
            } else {
                columnGap = 10;
                // Centres the pair: with centre c, item 0 lands at c - 5 - SPAN_WIDTH/2 and item 1
                // at c + 5 + SPAN_WIDTH/2.
                columnX = spacing + height / 2 - columnGap / 2 - LayoutItem.SPAN_WIDTH / 2;
            }
            LayoutItem item;
            for (i = 0; i < count; i++) {
                item = (LayoutItem) list.get(i);
                item.visible = false;
                if (count == 3 && i == 2) {
                    // The third of three items goes at the centre x on the second row (i / 2 = 1).
                    item.setLayout(spacing + height / 2, padding + margin - LayoutItem.SPAN_HEIGHT - (count - 1) / 2 * (LayoutItem.SPAN_HEIGHT + 5) + LayoutItem.SPAN_HEIGHT / 2 + 2 + i / 2 * (LayoutItem.SPAN_HEIGHT + 5) + top - 5, null, item.height);
                } else {
                    // i % 2 picks the column and i / 2 the row. Subtracting (count - 1) / 2 row
                    // pitches centres the block, so with four items the rows start one pitch of
                    // SPAN_HEIGHT + 5 above the base.
                    item.setLayout(columnX + i % 2 * (LayoutItem.SPAN_WIDTH + columnGap), padding + margin - LayoutItem.SPAN_HEIGHT / 2 - (count - 1) / 2 * (LayoutItem.SPAN_HEIGHT + 5) + 2 + i / 2 * (LayoutItem.SPAN_HEIGHT + 5) + top - 5, null, item.height);
                }
                // Every item is hidden first, then only the first item is shown, and only while
                // LayoutState.ITEM_VISIBLE is false.
                if (i == 0 && !LayoutState.ITEM_VISIBLE) {
                    item.visible = true;
                }
            }
        }
    }

    // Arranges the items side by side in a single row.
    public final void measure(LayoutList list) {
        if (list == null) {
            return;
        }
        if (list.size() > 0) {
            int i, count = list.size();
            if (count == 1) {
                columnX = spacing + height / 2;
                columnGap = 0;
            } else {
                columnGap = 10;
                columnX = spacing + height / 2 - columnGap / 2 - LayoutItem.SPAN_WIDTH / 2;
            }
            LayoutItem item;
            for (i = 0; i < count; i++) {
                item = (LayoutItem) list.get(i);
                item.visible = false;
                if (count == 3 && i == 2) {
                    // Here the y value does not depend on i, so every item shares one height and
                    // only x differs.
                    item.setLayout(spacing + height / 2, LayoutScreen.contentTop - LayoutItem.SPAN_HEIGHT / 2 + 2, null, item.height);
                } else {
                    item.setLayout(columnX + i % 2 * (LayoutItem.SPAN_WIDTH + columnGap), LayoutScreen.contentTop - LayoutItem.SPAN_HEIGHT / 2 + 2, null, item.height);
                }
                if (i == 0 && !LayoutState.ITEM_VISIBLE) {
                    item.visible = true;
                }
            }
        }
    }
}
