package DRAVINEX;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * The launcher: lists the suite's programs, one descriptor line per property DRAVINEX-1,
 * DRAVINEX-2, ... ("name, icon, class, extra"), and runs the chosen one.
 */
public class DRAVINEX extends MIDlet implements CommandListener {
    private static Vector programs;
    private List list;
    /** The program in front, or null while the list shows. */
    public lib.MIDlet running;
    private MidletInfo runningInfo;

    static {
        c.Static.regClass(8);
        cinitclone();
    }

    protected void startApp() {
        if (list == null) {
            lib.Display.launcher = this;
            list = new List("DRAVINEX", List.IMPLICIT);
            String line;
            for (int i = 1; (line = getAppProperty("DRAVINEX-" + i)) != null; i++) {
                MidletInfo info = MidletInfo.getInstance(line);
                programs.addElement(info);
                list.append(info.name, info.icon);
            }
            list.setCommandListener(this);
        }
        if (running == null) {
            show(list);
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        endRunning();
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == List.SELECT_COMMAND && running == null) {
            MidletInfo info = (MidletInfo) programs.elementAt(list.getSelectedIndex());
            lib.MIDlet program = info.newInstance();
            if (program == null) {
                return;
            }
            running = program;
            runningInfo = info;
            try {
                program.start();
            } catch (Throwable t) {
                finished(program);
                showError(t, info);
            }
        }
    }

    public void show(Displayable screen) {
        Display.getDisplay(this).setCurrent(screen);
    }

    /** Back to the list: the program in front is destroyed and its statics are reset. */
    public void endRunning() {
        lib.MIDlet program = running;
        if (program != null) {
            try {
                program.destroy();
            } catch (Throwable ignored) {
            }
            finished(program);
        }
    }

    /** A program ended itself or was ended: its registry resets its statics. */
    public void finished(lib.MIDlet program) {
        if (program != running) {
            return;
        }
        running = null;
        runningInfo.destroy(program);
        runningInfo = null;
        show(list);
    }

    /** Reports a failure of a program without ending the launcher. */
    public void showError(Throwable t, Object source) {
        System.out.println("Error in " + source + ": " + t);
        t.printStackTrace();
        Alert alert = new Alert("Error", String.valueOf(t), null, AlertType.ERROR);
        alert.setTimeout(Alert.FOREVER);
        Display.getDisplay(this).setCurrent(alert, running == null ? list : Display.getDisplay(this).getCurrent());
    }

    public static void cinitclone() {
        programs = new Vector();
    }

    public static void clears() {
        programs = null;
    }
}
