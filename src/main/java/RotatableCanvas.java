import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import lib.Canvas;

/**
 * Lets subclasses draw and handle touches in one orientation even when the physical screen is
 * turned ninety degrees. The static rotated flag comes from Config "RotateScreen" being 1. When it
 * is set, getWidth and getHeight swap the base sizes, and paint draws into an off-screen image of
 * the swapped size before copying it onto the screen rotated. Pointer events are mapped into the
 * rotated frame before they reach onPress, onDrag or onRelease. Subclasses implement paintContent
 * and override those handlers, since paint and the pointer methods are final.
 */
public abstract class RotatableCanvas
extends Canvas {
    
    public static boolean rotated;
    
    static {
        Static.regClass(49);
        cinitclone();
    }
    
    public int getWidth() {
        if (rotated) {
            return super.getHeight();
        }
        return super.getWidth();
    }
    
    protected final void paint(Graphics g) {
        if (rotated) {
            // These calls return the swapped sizes, so the image has the layout subclasses draw
            // for.
            int screenW = getWidth();
            int screenH = getHeight();
            // Render off-screen, then draw the image rotated onto the real screen
            Image rotatedImage = Image.createImage(screenW, screenH);
            Graphics rotatedG = rotatedImage.getGraphics();
            paintContent(rotatedG);
            // TRANS_ROT90 turns the image 90 degrees clockwise and places it at the top-left
            // corner of the physical screen.
            g.drawRegion(rotatedImage, 0, 0, screenW, screenH, Sprite.TRANS_ROT90, 0, 0, 0);
        } else {
            paintContent(g);
        }
    }
    
    public int getHeight() {
        if (rotated) {
            return super.getWidth();
        }
        return super.getHeight();
    }
    
    protected abstract void paintContent(Graphics graphics);
    
    protected final void pointerDragged(int x, int y) {
        if (rotated) {
            // Maps a physical point to the logical frame as (y, physical width - x). With a
            // physical width of 240, a touch at (200, 50) becomes (50, 40), which undoes the
            // clockwise turn used in paint.
            onDrag(y, super.getWidth() - x);
        } else {
            onDrag(x, y);
        }
    }
    
    protected void onDrag(int x, int y) {
    }
    
    
    protected final void pointerPressed(int x, int y) {
        if (rotated) {
            onPress(y, super.getWidth() - x);
        } else {
            onPress(x, y);
        }
    }
    
    protected void onPress(int x, int y) {
    }
    
    
    protected final void pointerReleased(int x, int y) {
        if (rotated) {
            onRelease(y, super.getWidth() - x);
        } else {
            onRelease(x, y);
        }
    }
    
    protected void onRelease(int x, int y) {
    }
    
    public static void cinitclone() {
        // Read only when cinitclone runs; a later change to the config takes effect only when it
        // runs again.
        rotated = Config.getInt("RotateScreen") == 1;
    }
    
    public static void clears() {
        rotated = false;
    }
    
}
