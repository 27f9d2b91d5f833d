package lib;

import javax.microedition.lcdui.Displayable;

import DRAVINEX.DRAVINEX;

/**
 * A hosted program's view of the display. What it shows reaches the host's display only while
 * that program is the one the launcher runs.
 */
public class Display {
    /** The launcher. */
    public static DRAVINEX launcher;
    private static Display display;
    private MIDlet owner;

    static {
        c.Static.regClass(2);
        cinitclone();
    }

    public static Display getDisplay(MIDlet midlet) {
        if (display == null || display.owner != midlet) {
            display = new Display();
            display.owner = midlet;
        }
        return display;
    }

    public void setCurrent(Displayable screen) {
        if (launcher.running == owner) {
            launcher.show(screen);
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        display = null;
    }
}
