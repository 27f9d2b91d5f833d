/*
 * A paging screen that shows one entry of an ItemList at a time over its parent screen. Keys 0 and
 * 2, or taps on the left and right halves of the screen, move the index one step, clamped to the
 * list's ends. render draws the parent, an overlay, a frame chosen from the index position and
 * then the current entry. The button's action -1 calls show on the parent with the parent's own
 * parent, and dispose also disposes the parent.
 */
package app.layout;

public final class EntryPager
        extends BaseScreen {
    private MenuButton button;
    private int x;
    private int y;
    private int width;
    private int height;
    private int index;
    private ItemList entries = new ItemList();

    public EntryPager() {}

    /**
     * The panel is centred by taking half its width and height off the screen centre, using
     * integer division.
     */
    public EntryPager(ItemList list) {
        entries = list;
        width = app.layout.Ui.panelWidth;
        height = app.layout.Ui.panelHeight;
        x = app.layout.ScreenMetrics.centerX
                - width
                / 2;
        y = app.layout.ScreenMetrics.centerY
                - height
                / 2;
        // Action id -1 here is the id onAction reacts to. The result of layoutButton replaces the
        // button and also becomes the default button.
        button = new MenuButton(app.layout.Texts.buttonLabel,
                -1, this);
        button = app.layout.Ui.layoutButton(button,
                2);
        defaultButton = button;
    }

    public final void onAction(int id, int value) {
        switch (id) {
            case -1:
                // Without a parent the action does nothing.
                if (parent
                        != null) {
                    parent.show(parent.parent);
                }
                return;
            default:
                return;
        }
    }

    public final void render(RenderContext context) {
        if (parent
                != null) {
            parent.render(context);
        }
        app.layout.Controls.drawOverlay(context);
        // Frame style depends on whether there is a previous and/or next entry
        int frameStyle = 2;
        if (entries.size()
                == 1) {
            frameStyle = 3;
        } else if (index
                == 0) {
            frameStyle = 1;
        } else if (index
                == entries.size()
                - 1) {
            frameStyle = 0;
        }
        app.layout.Ui.drawFrame(context,
                x, y,
                width,
                height,
                frameStyle);
        // This guards the empty list, where index 0 has no entry.
        if (index
                >= 0
                && index
                < entries.size()) {
            drawEntry(context,
                    (Entry) entries.get(index),
                    x,
                    y,
                    width);
        }
        super.renderComponents(context);
    }

    public static void drawEntry(RenderContext context,
            Entry entry,
            int x, int y, int width) {
        // A null entry draws nothing, and an entry without a preview draws only its icon.
        if (entry == null) {
            return;
        }
        app.layout.Ui.drawImage(context,
                entry.icon,
                x + width / 2, y + 102, 2, 0, 8);
        if (entry.preview
                == null) {
            return;
        }
        entry.preview.draw(context,
                x + width / 2, y + 80, false);
        app.layout.TextRenderer.draw(context,
                entry.preview.name,
                x + width / 2 + 4, y + 130);
    }

    public final void dispose() {
        if (parent
                != null) {
            parent.dispose();
        }
        super.dispose();
    }

    public final void handleInput() {
        // Only one key is handled per call because of the else-if. clearKey runs even when the
        // index is already at an end.
        if (app.layout.Controls.isKeyPressed(0)) {
            if (index
                    > 0) {
                index--;
            }
            app.layout.Controls.clearKey(0);
        } else if (app.layout.Controls.isKeyPressed(2)) {
            // For an empty list, size minus one is -1, so the index never grows.
            if (index
                    < entries.size()
                    - 1) {
                index++;
            }
            app.layout.Controls.clearKey(2);
        }
        super.handleInput();
    }

    public final void handlePointer() {
        super.handlePointer();
        // A tap on the left half of the screen pages back, on the right half forward
        if (app.layout.Controls.pointerPressed
                && app.layout.Controls.isPointerIn(0,
                0,
                app.layout.ScreenMetrics.centerX,
                app.layout.ScreenMetrics.height)) {
            // Clearing the flag here stops the right-half check below from acting on the same
            // press.
            app.layout.Controls.pointerPressed = false;
            if (index
                    > 0) {
                index--;
            }
        }
        if (app.layout.Controls.pointerPressed
                && app.layout.Controls.isPointerIn(app.layout.ScreenMetrics.centerX,
                0,
                app.layout.ScreenMetrics.centerX,
                app.layout.ScreenMetrics.height)) {
            app.layout.Controls.pointerPressed = false;
            if (index
                    < entries.size()
                    - 1) {
                index++;
            }
        }
    }
}
