/*
 * Serves as the base for screens carrying three soft-key menu items, left, center and right, and
 * handles switching, input and bottom-bar painting for them. show makes a screen current after
 * hiding the previous one. On each input pass, handleInput asks isActivated whether a key flag or
 * a pointer press fires each item, and isActivated records which slot the pointer is over in
 * hoveredButton. Static sizes from cinitclone and updateLayout define the hit boxes, and paint
 * picks which three items the bottom bar shows.
 */
package game;

import game.main.GameController;
import game.main.ScaledCanvas;

public class Screen {
    public MenuItem leftItem;
    public MenuItem centerItem;
    public MenuItem rightItem;
    public static int lineHeight;
    /**
     * Soft-key hit boxes are buttonWidth wide and buttonHeight plus 10 tall; see isActivated.
     */
    public static int buttonWidth;
    public static int buttonHeight;
    // Soft key under the pointer: 0 left, 1 center, 2 right, -1 none
    public static int hoveredButton;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void cinitclone() {
        // Line height is the font height plus 8 pixels; button width scales with
        // ScaledGraphics.scale, so scale 2 gives 140. buttonHeight starts at 22 until updateLayout
        // sets 26 for touch or 24 otherwise.
        lineHeight = Fonts.font.getHeight() + 8;
        buttonWidth = 70 * ScaledGraphics.scale;
        buttonHeight = 22;
        hoveredButton = -1;
    }

    public void show() {
        // Input is cleared before switching so a key or tap that opened this screen is not read
        // again by it; the old screen's hide runs before currentScreen changes.
        GameController.clearKeys();
        GameController.flushInput();
        if (GameController.currentScreen != null) {
            GameController.currentScreen.hide();
        }
        GameController.currentScreen = this;
        ScaledCanvas.instance.setFullScreenMode(true);
    }

    public void hide() {
    }

    public static void updateLayout() {
        if (GameController.touchMode) {
            buttonHeight = 26;
            return;
        }
        buttonHeight = 24;
    }

    public void onKey(int key) {
    }

    public void onTick() {
    }

    public void handleInput() {
        // Key index 5 pairs with the center item, 12 with the left and 13 with the right. Each
        // branch clears its key flag, the hover index and pointerPressed before activating, so a
        // pointer press that fired one branch cannot also fire a later one.
        if (GameController.keyDown[5] || isActivated(GameController.currentScreen.centerItem)) {
            GameController.keyDown[5] = false;
            hoveredButton = -1;
            GameController.pointerPressed = false;
            // The hit test uses the current screen's items while activation uses this screen's,
            // which are the same objects when this screen is current.
            if (this.centerItem != null) {
                this.centerItem.activate();
            }
        }
        if (GameController.keyDown[12] || isActivated(GameController.currentScreen.leftItem)) {
            GameController.keyDown[12] = false;
            hoveredButton = -1;
            GameController.pointerPressed = false;
            // While the chat screen is visible the left soft key sends and the right one goes
            // back, in place of this screen's items.
            if (ChatScreen.getInstance().visible) {
                if (ChatScreen.getInstance().sendButton != null) {
                    ChatScreen.getInstance().sendButton.activate();
                }
            }
            else if (this.leftItem != null) {
                this.leftItem.activate();
            }
        }
        if (GameController.keyDown[13] || isActivated(GameController.currentScreen.rightItem)) {
            GameController.keyDown[13] = false;
            hoveredButton = -1;
            GameController.pointerPressed = false;
            if (ChatScreen.getInstance().visible) {
                if (ChatScreen.getInstance().backButton != null) {
                    ChatScreen.getInstance().backButton.activate();
                }
            }
            else if (this.rightItem != null) {
                this.rightItem.activate();
            }
        }
    }

    /**
     * Returns true only when the pointer is both down and pressed inside the item's hit box. An
     * item with x or y equal to 0 is treated as sitting in a bottom-bar slot; otherwise its own x,
     * y, width and height form the box.
     */
    public static boolean isActivated(final MenuItem menuItem) {
        if (menuItem == null) {
            return false;
        }
        if (menuItem.x == 0 || menuItem.y == 0) {
            if (GameController.popup != null) {
                // Slot boxes start 5 pixels above the button and are 10 pixels taller, so with
                // height 320 and buttonHeight 24 they cover y 291 to 325; the center slot starts
                // at (width - buttonWidth) >> 1, 85 for width 240 and buttonWidth 70. While a
                // popup is shown only its buttons fire, though hoveredButton follows the pointer
                // whatever item is passed.
                if (GameController.popup.centerButton != null && GameController.isPointerIn(GameController.width - Screen.buttonWidth >> 1, GameController.height - Screen.buttonHeight - 5, Screen.buttonWidth, Screen.buttonHeight + 10)) {
                    Screen.hoveredButton = 1;
                    if (menuItem == GameController.popup.centerButton && GameController.pointerDown && GameController.pointerPressed) {
                        return true;
                    }
                }
                if (GameController.popup.leftButton != null && GameController.isPointerIn(0, GameController.height - Screen.buttonHeight - 5, Screen.buttonWidth, Screen.buttonHeight + 10)) {
                    Screen.hoveredButton = 0;
                    if (menuItem == GameController.popup.leftButton && GameController.pointerDown && GameController.pointerPressed) {
                        return true;
                    }
                }
                if (GameController.popup.rightButton != null && GameController.isPointerIn(GameController.width - Screen.buttonWidth, GameController.height - Screen.buttonHeight - 5, Screen.buttonWidth, Screen.buttonHeight + 10)) {
                    Screen.hoveredButton = 2;
                    // The chat screen's back button also fires from the popup's right slot.
                    if ((menuItem == GameController.popup.rightButton || menuItem == ChatScreen.getInstance().backButton) && GameController.pointerDown && GameController.pointerPressed) {
                        return true;
                    }
                }
            }
            else {
                // Without a popup, an item fires from a slot only if it is the current screen's
                // item for that slot.
                if (menuItem == GameController.currentScreen.leftItem && GameController.isPointerIn(0, GameController.height - Screen.buttonHeight - 5, Screen.buttonWidth, Screen.buttonHeight + 10)) {
                    Screen.hoveredButton = 0;
                    if (GameController.pointerDown && GameController.pointerPressed) {
                        return true;
                    }
                }
                if (menuItem == GameController.currentScreen.rightItem && GameController.isPointerIn(GameController.width - Screen.buttonWidth, GameController.height - Screen.buttonHeight - 5, Screen.buttonWidth, Screen.buttonHeight + 10)) {
                    Screen.hoveredButton = 2;
                    if (GameController.pointerDown && GameController.pointerPressed) {
                        return true;
                    }
                }
                // While a chat bubble is shown, any slot-less item passed in fires from the center
                // slot.
                if ((menuItem == GameController.currentScreen.centerItem || ChatBubble.current != null) && GameController.isPointerIn(GameController.width - Screen.buttonWidth >> 1, GameController.height - Screen.buttonHeight - 5, Screen.buttonWidth, Screen.buttonHeight + 10)) {
                    Screen.hoveredButton = 1;
                    if (GameController.pointerDown && GameController.pointerPressed) {
                        return true;
                    }
                }
            }
        }
        else {
            // Hover is cleared on each call and set again only when pointerOver holds inside the
            // box, so it drops once the pointer leaves.
            menuItem.hovered = false;
            if (GameController.isPointerIn(menuItem.x, menuItem.y, menuItem.width, menuItem.height)) {
                if (GameController.pointerOver) {
                    menuItem.hovered = true;
                }
                if (GameController.pointerPressed && GameController.pointerDown) {
                    return true;
                }
            }
        }
        return false;
    }

    public void paint(final ScaledGraphics g) {
        // Undoes any translation and widens the clip to the full screen plus one row, so the bar
        // draws in screen coordinates whatever state earlier painting left.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(0, 0, GameController.width, GameController.height + 1);
        UiPainter.drawBottomBar(g);
        // Precedence: a chat bubble shows its item alone in the center slot, then the chat
        // screen's send, menu and back buttons, and only with no popup and a closed menu this
        // screen's own items.
        if (ChatBubble.current != null) {
            UiPainter.drawSlots(g, null, ChatBubble.current.item, null);
            return;
        }
        if (ChatScreen.getInstance().visible) {
            UiPainter.drawSlots(g, ChatScreen.getInstance().sendButton, ChatScreen.getInstance().menuButton, ChatScreen.getInstance().backButton);
            return;
        }
        if (GameController.popup == null && !GameController.menu.open) {
            UiPainter.drawSlots(g, this.leftItem, this.centerItem, this.rightItem);
        }
    }

    /**
     * Zeroes every static, hoveredButton included, which cinitclone sets back to -1.
     */
    public static void clears() {
        lineHeight = 0;
        buttonWidth = 0;
        buttonHeight = 0;
        hoveredButton = 0;
    }
}
