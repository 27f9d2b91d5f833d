package game;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import DRAVINEX.DRAVINEX;

/** Runs the suite in MicroEmulator's headless host, in this JVM, and drives it as a user would. */
public final class Emulator {
    public static DRAVINEX launcher;

    /** Starts the launcher with the suite's properties plus the given extra property lines. */
    public static DRAVINEX start(String extraProperties) throws Exception {
        String jad = new String(Files.readAllBytes(Paths.get("AngelChip.jad")), "UTF-8") + extraProperties;
        File file = File.createTempFile("suite", ".jad");
        file.deleteOnExit();
        FileOutputStream out = new FileOutputStream(file);
        out.write(jad.getBytes("UTF-8"));
        out.close();
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                "--propertiesjad", file.getPath(), "DRAVINEX.DRAVINEX"});
        for (int i = 0; i < 100 && (lib.Display.mc == null || current() == null); i++) {
            Thread.sleep(50);
        }
        launcher = lib.Display.mc;
        return launcher;
    }

    public static Displayable current() {
        return Display.getDisplay(lib.Display.mc).getCurrent();
    }

    /** Chooses the program of that name in the launcher's list. */
    public static void choose(String name) {
        List list = (List) current();
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).equals(name)) {
                list.setSelectedIndex(i, true);
                launcher.commandAction(List.SELECT_COMMAND, list);
                return;
            }
        }
        throw new AssertionError("no program " + name);
    }

    /** Fires a command on the screen shown, through the listener the screen carries. */
    public static void command(Command c) throws Exception {
        Displayable d = current();
        Method m = Displayable.class.getDeclaredMethod("getCommandListener", new Class[0]);
        m.setAccessible(true);
        ((CommandListener) m.invoke(d, new Object[0])).commandAction(c, d);
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Waits up to 5 s for the condition. */
    public static boolean waitFor(Condition c) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (c.holds()) {
                return true;
            }
            Thread.sleep(50);
        }
        return c.holds();
    }
}
