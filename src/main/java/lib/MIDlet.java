package lib;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

/**
 * Base of a program hosted by the launcher. It is not a host MIDlet: the launcher (Display.launcher)
 * starts and ends it and lends it the host's display, properties and platform requests.
 */
public abstract class MIDlet {
    /** The program's statics registry, set by MidletInfo.newInstance. */
    public Stack stack;
    /** Icon of the program being started. */
    public static Image startingIcon;

    static {
        c.Static.regClass(3);
        cinitclone();
    }

    protected MIDlet() {
    }

    protected abstract void startApp() throws Exception;

    protected abstract void pauseApp();

    protected abstract void destroyApp(boolean unconditional) throws Exception;

    /** Called by the launcher to start the program. */
    public final void start() throws Exception {
        startApp();
    }

    /** Called by the launcher to end the program. */
    public final void destroy() throws Exception {
        destroyApp(true);
    }

    /** Ends the program and returns to the launcher's list. */
    public final void notifyDestroyed() {
        Display.launcher.finished(this);
    }

    public final boolean platformRequest(String url) throws ConnectionNotFoundException {
        return Display.launcher.platformRequest(url);
    }

    public final String getAppProperty(String key) {
        return Display.launcher.getAppProperty(key);
    }

    public static void cinitclone() {
    }

    public static void clears() {
        startingIcon = null;
    }
}
