/*
 * A full-screen canvas that passes painting, key events and pointer events to whichever GameScene
 * was set last. It divides pointer coordinates by a scale factor before passing them on. The
 * constructor picks that factor and padded screen dimensions from the screen area, and
 * getScreenWidth/getScreenHeight report either the real size or the padded size depending on the
 * factor. setScene must be called before the first paint or input, because every handler
 * dereferences scene.
 */
package main;

import javax.microedition.lcdui.Graphics;

public final class GameCanvas2 extends RotatableCanvas {

    public static GameCanvas2 instance;
    private GameScene scene;
    /**
     * Divisor for pointer coordinates. Every constructor branch leaves it at 1, so the divisions
     * in the pointer handlers leave coordinates unchanged.
     */
    private int scale = 1;
    private int scaledWidth;
    private int scaledHeight;

    static {
        Static.regClass(63);
        cinitclone();
    }

    public GameCanvas2() {
        setFullScreenMode(true);
        // The thresholds are pixel areas of 2,073,600 and 153,600. An 800x480 screen (384,000)
        // takes the second branch and gets scaledWidth 802 and scaledHeight 482, while the
        // smallest screens leave both at 0.
        if (getWidth() * getHeight() > 1920 * 1080) {
            scale = 1;
            scaledWidth = getWidth() / scale + 2;
            scaledHeight = getHeight() / scale + 2;
            Config.scale = 1;
        } else if (getWidth() * getHeight() > 480 * 320) {
            scale = 1;
            scaledWidth = getWidth() / scale + 2;
            scaledHeight = getHeight() / scale + 2;
            Config.scale = 1;
        } else {
            Config.scale = 1;
        }
    }

    public final void setScene(GameScene scene) {
        this.scene = scene;
    }

    protected final void paintContent(Graphics g) {
        scene.paint(g);
    }

    protected final void keyPressed(int keyCode) {
        scene.keyPressed(keyCode);
    }

    protected final void keyReleased(int keyCode) {
        scene.keyReleased(keyCode);
    }

    protected final void onDrag(int x, int y) {
        x /= scale; y /= scale;
        scene.pointerDragged(x, y);
    }

    protected final void onPress(int x, int y) {
        x /= scale; y /= scale;
        scene.pointerPressed(x, y);
    }

    protected final void onRelease(int x, int y) {
        x /= scale; y /= scale;
        scene.pointerReleased(x, y);
    }

    /**
     * While scale is 1 this returns the real height, so the padded values matter only for other
     * factors.
     */
    public final int getScreenHeight() {
        if (scale == 1) {
            return getHeight();
        } else {
            return scaledHeight;
        }
    }

    public final int getScreenWidth() {
        if (scale == 1) {
            return getWidth();
        } else {
            return scaledWidth;
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
