package game;

import javax.microedition.lcdui.Graphics;

/**
 * Anchor values of the drawing calls.
 */
public final class Anchors {
    public static final int topRight = Graphics.TOP | Graphics.RIGHT;
    public static final int bottomLeft = Graphics.BOTTOM | Graphics.LEFT;
    public static final int bottomRight = Graphics.BOTTOM | Graphics.RIGHT;
    public static final int topCenter = Graphics.TOP | Graphics.HCENTER;
    public static final int arrowAnchor = Graphics.VCENTER | Graphics.HCENTER;
}
