/*
 * Abstract callbacks that ScaledCanvas invokes for painting, key presses and releases, and pointer
 * presses, drags and releases, with coordinates already divided by its scale.
 */
package game.main;

import javax.microedition.lcdui.Graphics;

public abstract class ScreenHandler {
    protected abstract void paint(Graphics g);
    protected abstract void keyPressed(int key);
    protected abstract void keyReleased(int key);
    protected abstract void pointerPressed(int x, int y);
    protected abstract void pointerDragged(int x, int y);
    protected abstract void pointerReleased(int x, int y);
}
