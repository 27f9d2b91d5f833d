/*
 * Full-screen canvas that forwards painting, key and pointer events to a ScreenHandler, dividing
 * pointer coordinates by a scale factor. setHandler must run before the first paint or input
 * event, since each forwarding method calls the handler directly. The scaled size getters report
 * the real canvas size when the scale is 1 and a stored virtual size otherwise.
 */
package game.main;

import game.RotatableCanvas;
import game.ScaledGraphics;
import game.Static;

import javax.microedition.lcdui.Graphics;

public final class ScaledCanvas extends RotatableCanvas {

    private int scale;
    private int virtualHeight, virtualWidth;
    private ScreenHandler handler;
    public static ScaledCanvas instance;

    static {
        Static.regClass(63);
        cinitclone();
    }

    public ScaledCanvas() {
        scale = 1;
        setFullScreenMode(true);
        
        // Every branch leaves scale and ScaledGraphics.scale at 1; virtualWidth and virtualHeight,
        // two pixels larger than the screen divided by scale, are set only in the first two
        // branches.
        if (getWidth() * getHeight() > 1920 * 1080) {
            scale = 1;
            virtualWidth = (getWidth() / scale) + 2;
            virtualHeight = (getHeight() / scale) + 2;
            ScaledGraphics.scale = 1;
        } else if (getWidth() * getHeight() > 240 * 320 * 2) {
            scale = 1;
            virtualWidth = (getWidth() / scale) + 2;
            virtualHeight = (getHeight() / scale) + 2;
            ScaledGraphics.scale = 1;
        } else {
            ScaledGraphics.scale = 1;
        }
    }

    public void setHandler(ScreenHandler s) {
        handler = s;
    }

    protected void paintContent(Graphics g) {
        handler.paint(g);
    }

    protected void keyPressed(int keyCode) {
        handler.keyPressed(keyCode);
    }

    protected void keyReleased(int keyCode) {
        handler.keyReleased(keyCode);
    }

    protected void onDrag(int x, int y) {
        // At scale 1 the coordinates pass through unchanged; at scale 2 a press at (100, 60) would
        // reach the handler as (50, 30).
        x /= scale;
        y /= scale;
        handler.pointerDragged(x, y);
    }

    protected void onPress(int x, int y) {
        x /= scale;
        y /= scale;
        handler.pointerPressed(x, y);
    }

    protected void onRelease(int x, int y) {
        x /= scale;
        y /= scale;
        handler.pointerReleased(x, y);
    }

    public int getScaledHeight() {
        if (scale == 1) {
            return getHeight();
        } else {
            return virtualHeight;
        }
    }

    public int getScaledWidth() {
        if (scale == 1) {
            return getWidth();
        } else {
            return virtualWidth;
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
