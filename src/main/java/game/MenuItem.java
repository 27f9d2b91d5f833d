package game;

import javax.microedition.lcdui.Image;

/**
 * A soft key or button: a label that raises its event on its handler. An item with x or y 0 sits
 * on the soft-key bar; any other is a button with its own rectangle.
 */
public final class MenuItem {
    public String label;
    public Image icon;
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean hovered;
    private EventHandler handler;
    private int id;
    private Object data;

    public MenuItem(String label, EventHandler handler, int id, Object data) {
        this.label = label;
        this.handler = handler;
        this.id = id;
        this.data = data;
        this.width = Screen.buttonWidth;
        this.height = Screen.buttonHeight + 2;
    }

    public MenuItem(String label, EventHandler handler, int id, Object data, int x, int y) {
        this(label, handler, id, data);
        this.x = x;
        this.y = y;
    }

    public MenuItem(String label, int id, Object data) {
        this(label, null, id, data);
    }

    public void activate() {
        if (handler != null) {
            handler.onEvent(id, data);
        }
    }

    public void render(ScaledGraphics g) {
        g.drawImage(hovered ? GameData.activeIcon : GameData.idleIcon, x, y, 0);
        Fonts.smallFont.drawString(g, label, x + width / 2, y + 4, 2);
    }
}
