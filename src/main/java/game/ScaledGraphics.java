/*
 * Wraps an LCDUI Graphics so callers can draw in logical units: every coordinate and size is
 * multiplied by the static scale before the call, colour passes through unchanged, and the offset
 * and image-size getters divide by scale to map back.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    public Graphics graphics;
    /**
     * Set to 1 by cinitclone and to 0 by clears; the methods that divide by it need it to be
     * nonzero.
     */
    public static int scale;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {scale = 1;}

    public ScaledGraphics(Graphics graphics) {this.graphics = graphics;}

    /**
     * Leaves graphics null, so it must be assigned before any drawing call.
     */
    public ScaledGraphics() {}

    public final void drawImage(Image img, int x, int y, int anchor) {
        x *= scale;
        y *= scale;
        graphics.drawImage(img, x, y, anchor);

    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        y2 *= scale;
        graphics.drawLine(x1, y1, x2, y2);
    }

    public final void drawRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.drawRect(x, y, width, height);
    }

    /**
     * The source position and size are scaled as well, so the source image is read at device
     * resolution; transform and anchor pass through unchanged.
     */
    public final void drawRegion(Image src, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor) {
        x_dest *= scale;
        y_dest *= scale;
        x_src *= scale;
        y_src *= scale;
        width *= scale;
        height *= scale;
        graphics.drawRegion(src, x_src, y_src, width, height, transform, x_dest, y_dest, anchor);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * With scale 2, fillRect(10, 5, 20, 8) fills 40 by 16 device pixels at (20, 10).
     */
    public final void fillRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.fillRect(x, y, width, height);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final int getOffsetX() {return graphics.getTranslateX() / scale;}

    public final int getOffsetY() {return graphics.getTranslateY() / scale;}

    public final void setClip(int x, int y, int width, int height) {

        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.setClip(x, y, width, height);
    }

    public final void setColor(int RGB) {graphics.setColor(RGB);}

    public final void translate(int x, int y) {
        x *= scale;
        y *= scale;
        graphics.translate(x, y);
    }

    /**
     * Integer division rounds down, so a 65-pixel-wide image at scale 2 reports 32.
     */
    public static int getScaledWidth(Image img) {return img.getWidth() / scale;}

    public static int getScaledHeight(Image img) {return img.getHeight() / scale;}

    public static void clears() {scale = 0;}
}
