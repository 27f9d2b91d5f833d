/*
 * Draws one cached icon, looked up by its index, on a 24 px grid unless the menu is hidden.
 */
package game;

import javax.microedition.lcdui.Image;

import game.main.GameController;

public final class MenuIcon {
    public int index;
    private int x;
    private int y;

    public MenuIcon(int column, int row) {
        // Column 2, row 1 gives (60, 51); anchor 33 centres the image horizontally on x with its
        // bottom at y.
        this.x = column * 24 + 12;
        this.y = row * 24 + 24 + 3;
    }

    private Object loadImage() {
        return ImageCache.images.get(String.valueOf(this.index));
    }

    public final void paint(ScaledGraphics g) {
        if (GameController.menuHidden) {
            return;
        }

        if (this.loadImage() != null) {
            g.drawImage((Image)this.loadImage(), this.x, this.y, 33);
        }
    }
}
