package game;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;

import game.main.GameController;
import game.main.ScaledCanvas;
import stubs.GameServer;

/** Runs the suite in MicroEmulator's headless host, in this JVM, and drives it as a user would. */
public final class Emulator {
    public static GameServer server;
    /** Set before the start: the host loads the suite through its own class loader, as the window does. */
    public static boolean hostLoader;

    /** Starts the launcher with the suite's properties plus the given extra property lines. */
    public static void start(String extraProperties) throws Exception {
        String jad = new String(Files.readAllBytes(Paths.get("AngelChip.jad")), "UTF-8") + extraProperties;
        if (serverPort > 0) {
            jad = jad.replaceAll("Game-Server: .*", "Game-Server: socket://localhost:" + serverPort);
        }
        File file = File.createTempFile("suite", ".jad");
        file.deleteOnExit();
        FileOutputStream out = new FileOutputStream(file);
        out.write(jad.getBytes("UTF-8"));
        out.close();
        // "relaxed" is the host's default, which the window uses.
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", hostLoader ? "relaxed" : "system",
                "--propertiesjad", file.getPath(), "DRAVINEX.DRAVINEX"});
        for (int i = 0; i < 100 && (launcher() == null || current() == null); i++) {
            Thread.sleep(50);
        }
    }

    /** The test classes defined in the suite's class loader, by name. */
    private static final Hashtable inSuite = new Hashtable();

    /**
     * Runs a test's method on copies of the named test classes (nested ones first) defined in the
     * suite's own class loader, so that they reach the program that the host loaded (hostLoader).
     */
    public static void runInSuite(String method, String[] testClasses) throws Throwable {
        ClassLoader suite = launcher().getClass().getClassLoader();
        // A lookup in the program's package "game" defines classes of that package beside it.
        MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(suite.loadClass("game.Storage"), MethodHandles.lookup());
        for (String name : testClasses) {
            if (!inSuite.containsKey(name)) {
                inSuite.put(name, lookup.defineClass(Files.readAllBytes(Paths.get(Emulator.class.getResource(name + ".class").toURI()))));
            }
        }
        Class test = (Class) inSuite.get(testClasses[testClasses.length - 1]);
        try {
            test.getMethod(method).invoke(test.getDeclaredConstructor().newInstance());
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static int serverPort;

    /** Starts the launcher pointed at a free port, where startServer() later starts the server. */
    public static void startWithServerDown() throws Exception {
        java.net.ServerSocket free = new java.net.ServerSocket(0);
        serverPort = free.getLocalPort();
        free.close();
        start("");
    }

    public static void startServer() throws Exception {
        server = new GameServer(serverPort);
        server.start();
    }

    /** Starts a stand-in server and the launcher pointed at it. */
    public static void startWithServer() throws Exception {
        startWithServerDown();
        startServer();
    }

    /** The launcher: the suite's lib.Display holds it, and the host's bridge where that is another copy (hostLoader). */
    static MIDlet launcher() {
        return lib.Display.launcher != null ? lib.Display.launcher : MIDletBridge.getCurrentMIDlet();
    }

    public static Displayable current() {
        return Display.getDisplay(launcher()).getCurrent();
    }

    /** Chooses the program of that name in the launcher's list. */
    public static void choose(String name) throws Exception {
        waitFor(() -> current() instanceof List);
        List list = (List) current();
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).equals(name)) {
                list.setSelectedIndex(i, true);
                command(List.SELECT_COMMAND);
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

    /** The commands of the screen shown. */
    public static Vector commands() throws Exception {
        Method m = Displayable.class.getDeclaredMethod("getCommands", new Class[0]);
        m.setAccessible(true);
        return (Vector) m.invoke(current(), new Object[0]);
    }

    /** Fires the command of that label on the screen shown. */
    public static void command(String label) throws Exception {
        Vector commands = commands();
        for (int i = 0; i < commands.size(); i++) {
            Command c = (Command) commands.elementAt(i);
            if (c.getLabel().equals(label)) {
                command(c);
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }

    private static void call(Object canvas, String name, Class[] types, Object[] args) throws Exception {
        Method m = javax.microedition.lcdui.Canvas.class.getDeclaredMethod(name, types);
        m.setAccessible(true);
        m.invoke(canvas, args);
    }

    /** Presses and releases a key on the game's canvas, two frames apart. */
    public static void key(int code) throws Exception {
        Object canvas = ScaledCanvas.instance;
        call(canvas, "keyPressed", new Class[] {int.class}, new Object[] {new Integer(code)});
        Thread.sleep(120);
        if (canvas == ScaledCanvas.instance) {
            call(canvas, "keyReleased", new Class[] {int.class}, new Object[] {new Integer(code)});
            Thread.sleep(120);
        }
    }

    public static void type(String text) throws Exception {
        for (int i = 0; i < text.length(); i++) {
            key(text.charAt(i));
        }
    }

    /** Presses the canvas at (x, y), with no release. */
    public static void press(int x, int y) throws Exception {
        call(ScaledCanvas.instance, "pointerPressed", new Class[] {int.class, int.class}, new Object[] {new Integer(x), new Integer(y)});
        Thread.sleep(200);
    }

    /** Taps the canvas at (x, y). */
    public static void tap(int x, int y) throws Exception {
        Object canvas = ScaledCanvas.instance;
        Object[] at = {new Integer(x), new Integer(y)};
        call(canvas, "pointerPressed", new Class[] {int.class, int.class}, at);
        call(canvas, "pointerReleased", new Class[] {int.class, int.class}, at);
        Thread.sleep(200);
    }

    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;

    /** Starts the game and logs in; returns once the character screen shows. */
    public static void startGameAndLogIn(String account, String password) throws Exception {
        choose("AngelChip");
        logIn(account, password);
    }

    public static void logIn(String account, String password) throws Exception {
        waitFor(() -> GameController.popup instanceof DualInputPage && GameController.currentScreen instanceof SlotMenu);
        settle();
        DualInputPage login = (DualInputPage) GameController.popup;
        login.firstBox.setText(account);
        login.secondBox.setText(password);
        key(FIRE);
        if (!waitFor(() -> GameController.popup == null && GameController.currentScreen instanceof SlotMenu)) {
            throw new AssertionError("not logged in");
        }
    }

    /** Starts the game, logs in, creates the character in the first slot and enters the game. */
    public static void enterGame(String account, String name) throws Exception {
        Storage.writeInt("indLanguage", 1);
        startGameAndLogIn(account, "secret");
        key(SOFT_LEFT);
        waitFor(() -> GameController.currentScreen instanceof CharacterCreateScreen);
        type(name);
        key(FIRE);
        waitFor(() -> name.equals(SlotMenu.getInstance().names[0]) && GameController.currentScreen instanceof SlotMenu);
        settle();
        key(SOFT_LEFT);
        if (!waitFor(() -> GameController.currentScreen instanceof GameScreen)) {
            throw new AssertionError("not in the game");
        }
    }

    /** Enters the game as Ann with Bob, a second player, on the same map. */
    public static TestClient enterGameBesideBob() throws Exception {
        startWithServer();
        enterGame("ann", "Ann");
        TestClient bob = new TestClient(server.port(), "bob", "Bob");
        if (!waitFor(() -> server.find("Bob") != null && GameData.findEntity(server.find("Bob").id) != null)) {
            throw new AssertionError("Bob is not on the map");
        }
        return bob;
    }

    /** Lets a screen that has just become current finish showing itself. */
    public static void settle() throws Exception {
        Thread.sleep(200);
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Waits up to 5 s for the condition. */
    public static boolean waitFor(Condition c) throws Exception {
        return waitFor(c, 5);
    }

    public static boolean waitFor(Condition c, int seconds) throws Exception {
        for (int i = 0; i < seconds * 20; i++) {
            if (c.holds()) {
                return true;
            }
            Thread.sleep(50);
        }
        return c.holds();
    }
}
