package lib;

import javax.microedition.lcdui.CommandListener;

/**
 * Game canvas of a hosted program; carries the app-list command like Canvas.
 */
public abstract class GameCanvas extends javax.microedition.lcdui.game.GameCanvas {
    private final Listener listener = new Listener();

    static {
        c.Static.regClass(7);
        cinitclone();
    }

    protected GameCanvas(boolean suppressKeyEvents) {
        super(suppressKeyEvents);
        super.setCommandListener(listener);
        addCommand(Listener.appList);
    }

    public void setCommandListener(CommandListener l) {
        listener.setCommandListener(l);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
