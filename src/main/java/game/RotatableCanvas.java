package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import lib.Canvas;

public abstract class RotatableCanvas extends Canvas {
    public static boolean rotateScreen;
    public int getWidth() {
        if (rotateScreen) {
            return super.getHeight();
        } else {
            return super.getWidth();
        }
    }

    public int getHeight() {
        if (rotateScreen) {
            return super.getWidth();
        } else {
            return super.getHeight();
        }
    }

    protected final void paint(Graphics g) {
        if (rotateScreen) {
            int rw = getWidth();
            int rh = getHeight();
            Image rotated = Image.createImage(rw, rh);
            paintContent(rotated.getGraphics());
            g.drawRegion(rotated, 0, 0, rw, rh, Sprite.TRANS_ROT90, 0, 0,
                    0);
        } else {
            paintContent(g);
        }
    }

    protected abstract void paintContent(Graphics g);

    protected final void pointerDragged(int px, int py) {
        if (rotateScreen) {
            int mapX = py;
            int mapY = super.getWidth() - px;
            onDrag(mapX, mapY);
        } else {
            onDrag(px, py);
        }
    }

    protected final void pointerPressed(int px, int py) {
        if (rotateScreen) {
            int mapX = py;
            int mapY = super.getWidth() - px;
            onPress(mapX, mapY);
        } else {
            onPress(px, py);
        }
    }

    protected final void pointerReleased(int px, int py) {
        if (rotateScreen) {
            int mapX = py;
            int mapY = super.getWidth() - px;
            onRelease(mapX, mapY);
        } else {
            onRelease(px, py);
        }
    }

    protected void onDrag(int x, int y) {
    }

    protected void onPress(int x, int y) {
    }

    protected void onRelease(int x, int y) {
    }

    public static void cinitclone() {
        rotateScreen = (Storage.readInt("RotateScreen") == 1);
    }

    public static void clears() {
        rotateScreen = false;
    }

    static {
        Static.regClass(49);
        cinitclone();
    }
}
