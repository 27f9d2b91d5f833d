package game;

import javax.microedition.lcdui.Image;

/**
 * Draws the game's pack images by id. The pack is not in the suite, so every id draws a blank
 * placeholder.
 */
public final class Renderer {
    private static Image placeholder;

    static {
        Static.regClass(34);
        cinitclone();
    }

    public static void setup() {
        if (placeholder == null) {
            placeholder = GameData.blank(16, 16);
        }
    }

    public static boolean isLoaded(int id) {
        return placeholder != null;
    }

    public static void drawImage(ScaledGraphics g, int id, int x, int y, int transform, int anchor) {
        setup();
        g.drawRegion(placeholder, 0, 0, 16, 16, transform, x, y, anchor);
    }

    public static void cinitclone() {
    }

    public static void clears() {
        placeholder = null;
    }
}
