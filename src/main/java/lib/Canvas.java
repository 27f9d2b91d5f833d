package lib;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;

/**
 * Canvas of a hosted program: carries the app-list command and calls the program's renamed
 * hooks PAINT, leyPressed and leyReleased.
 */
public abstract class Canvas extends javax.microedition.lcdui.Canvas {
    private final Listener listener = new Listener();

    static {
        c.Static.regClass(6);
        cinitclone();
    }

    protected Canvas() {
        super.setCommandListener(listener);
        addCommand(Listener.small);
    }

    public void setCommandListener(CommandListener l) {
        listener.setCommandListener(l);
    }

    protected final void paint(Graphics g) {
        PAINT(g);
    }

    protected abstract void PAINT(Graphics g);

    protected final void keyPressed(int keyCode) {
        leyPressed(keyCode);
    }

    protected final void keyReleased(int keyCode) {
        leyReleased(keyCode);
    }

    protected void leyPressed(int keyCode) {
    }

    protected void leyReleased(int keyCode) {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
