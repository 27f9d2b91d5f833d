package lib;

import javax.microedition.lcdui.CommandListener;

/**
 * Canvas of a hosted program: carries the app-list command.
 */
public abstract class Canvas extends javax.microedition.lcdui.Canvas {
    private final Listener listener = new Listener();

    static {
        c.Static.regClass(6);
        cinitclone();
    }

    protected Canvas() {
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
