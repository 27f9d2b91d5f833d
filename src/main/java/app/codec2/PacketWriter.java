/*
 * Shows a centered 160 by 120 info dialog for a handler's title and text, with a back button as
 * its only item. The constructor sizes and centers the box, registers the button and wraps the
 * text once; paint then draws the panel, the icon strip, the text box and the buttons. tick
 * animates the buttons, and handleInput moves the selection with keys 0 and 2 and activates it
 * with key 5. The back button's command -1 returns to UiState.previousScreen.
 */
package app.codec2;

public final class PacketWriter extends BasePacketWriter {

    private PacketHandler handler;

    private MenuButton backButton;

    private ItemList items = new ItemList();

    private int selectedIndex;

    public PacketWriter(byte c, PacketHandler handler) {
        super(c);
        this.handler = handler;
        this.width = 160;
        this.height = 120;
        // Centers the box on the viewport; on a 240 by 160 viewport, x is 120 - 80 = 40 and y is
        // 80 - 60 = 20.
        this.x = Viewport.width / 2 - this.width / 2;
        this.y = Viewport.height / 2 - this.height / 2;
        this.selectedIndex = 0;
        // The -1 id matches the back case in onCommand.
        this.backButton = new MenuButton(Assets.backLabel, -1, this);
        this.items.add(this.backButton);
        this.registerItems(0, this.items);
        // Wrap the title and text so they fit beside the icon inside the box
        handler.info.wrappedLines = Fonts.normal.wrap(new StringBuffer(String.valueOf(handler.info.title))
                .append(" ")
                .append(handler.info.text)
                .toString(),
                this.width - 20 - 32 - 15);
    }

    @Override
    public final void onCommand(int command, int arg) {
        switch (command) {
            // Back: return to the previous screen
            case -1:
                ScreenManager.instance.setScreen(UiState.previousScreen);
                break;
            default:
                break;
        }
    }

    public final void paint(RenderContext g) {
        // The popup is painted first, so the panel and buttons are drawn on top of it.
        if (popup != null) {
            popup.render(g);
        }
        UiState.resetClip(g);
        DrawUtil.drawPanel(g, this.x, this.y, this.width, this.height, 0);
        g.setColor(-805042);
        // Colored strip 16 pixels high across the inner width, behind the icon drawn at y + 18.
        g.fillRect(this.x + 10, this.y + 16, this.width - 20, 16);
        DrawUtil.drawSprite(g, Assets.iconImage, this.x + this.width / 2, this.y + 18, 2, 6, 5);
        DrawUtil.drawBox(g, this.x + 10, this.y + 40, this.width - 20, 32, (byte) 0, 4);
        if (this.handler != null) {
            UiState.resetClip(g);
            // Draws the lines wrapped in the constructor at the top-left corner of the text box
            // drawn just above.
            this.handler.info.drawLines(g, this.x + 10, this.y + 40);
        }
        UiState.resetClip(g);
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                MenuButton button = (MenuButton) items.get(i);
                button.draw(g, button.x, button.y);
            }
        }
    }

    @Override
    public final void tick() {
        super.tick();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                ((MenuButton) items.get(i)).animate();
            }
        }
    }

    public final void handleInput() {
        if (items != null) {
            int count = items.size();
            if (UiState.isInputEnabled() && count > 0) {
                // Saved so the highlight is only rewritten when the selection actually changes.
                int previousIndex = selectedIndex;
                if (UiState.isKeyDown(0)) {
                    selectedIndex--;
                    UiState.resetKey(0);
                } else if (UiState.isKeyDown(2)) {
                    selectedIndex++;
                    UiState.resetKey(2);
                }
                // count - 1 is passed as the highest valid index.
                selectedIndex = DrawUtil.wrapIndex(selectedIndex, count - 1, false);
                // Move the highlight to the newly selected button
                if (previousIndex != selectedIndex && UiState.isInputEnabled()) {
                    for (int i = 0; i < count; i++) {
                        MenuButton button = (MenuButton) items.get(i);
                        if (i == selectedIndex) {
                            button.selected = true;
                        } else {
                            button.selected = false;
                        }
                    }
                }
            }
        }
        // Fire key activates the selected button
        if (UiState.keys[5]) {
            // Clearing the key keeps one press from activating the button again on the next call.
            UiState.clearKey(5);
            // Guards against a selectedIndex outside the list before the cast and activation.
            if (items != null && selectedIndex < items.size()) {
                ((MenuButton) items.get(selectedIndex)).activate();
            }
        }
        // A repaint is requested on every call, even when nothing changed.
        requestRepaint();
    }

    @Override
    public final void release() {
        super.release();
        if (popup != null) {
            // Any open popup is dismissed after the base class has released.
            popup.dismiss();
        }
    }
}
