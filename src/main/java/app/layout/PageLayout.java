package app.layout;

/**
 * Page layout that offsets its vertical position, looks up its drawable item by that position, and
 * draws item frames by line kind.
 */
public final class PageLayout extends BaseLayout {

    public PageLayout(
            short x,
            short y,
            short width,
            String pageSet,
            byte type) {
        this.x = x;
        // The stored y is the given y plus 500, and build() uses this stored value as its lookup
        // key.
        this.y = (short) (y + 500);
        this.width = width;
        this.layoutType = 102;
        this.title = pageSet;
        this.caption = pageSet;
        this.flags = type;
    }

    public final PageLayoutItem build() {
        return ItemStore.find(this.y, ItemStore.current, (short) 8000);
    }

    public static void layoutItem(
            Context context,
            short page,
            int line,
            int x,
            int y,
            int height,
            int transform) {
        PageLayoutItem item;

        if (line >= 100) {
            // toggles between 0 and 1 every 6 ticks
            int phase = FrameClock.ticks / 6 % 2;
            int shift = transform == 2 ? 4 : -4;
            Screen.layer.placeTop((line - 100 << 1) + phase, x + shift,
                    y + Screen.scale
                            - 57 - height,
                    transform, 33, context);
            return;
        }
        item = ItemStore.find(page, ItemStore.current, (short) 8000);
        // If no item or image is found, nothing is drawn; line values 4 to 99 also draw nothing.
        if (item == null || item.image == null) {
            return;
        }
        // Shifts by 11 to the right when transform is 2, otherwise by 11 to the left.
        int shift = transform == 2 ? 11 : -11;

        if (line == 0) {
            context.draw(item.image, 0, 0,
                    item.width, item.height + height,
                    transform, x, y + Screen.scale, 33);
            return;
        }

        if (line == 1) {
            context.draw(item.image, 0, 0,
                    item.width, item.height,
                    transform, x + shift,
                    y + Screen.scale - 15 - height, 33);
            return;
        }

        if (line == 2) {
            // Phase 0 takes the top half and phase 1 the bottom half, e.g. a 40-pixel image draws
            // rows 20 to 39 at phase 1.
            int phase = FrameClock.ticks / 6 % 2;
            // draws one of two stacked half-height frames
            context.draw(item.image,
                    0, (item.height / 2) * phase,
                    item.width, item.height / 2, transform,
                    x + shift, y + Screen.scale - 23 - height, 33);
            return;
        }

        if (line == 3) {
            context.draw(item.image, 0, 0,
                    item.width, item.height + height, transform,
                    x, y + Screen.scale, 33);
        }
    }

    public final PageInfo create(byte type) {
        PageInfo it = new PageInfo();

        // Only when both state values are zero is the default label used.
        if (state == 0 && subState == 0) {
            it.setLabel(Labels.defaultLabel);
        } else {
            it.setLabel(Labels.fallbackLabel);
        }
        return it;
    }

}
