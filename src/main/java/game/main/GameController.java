package game.main;

import game.BaseScreen;
import game.ChatScreen;
import game.Constants;
import game.Entity;
import game.EventHandler;
import game.Fonts;
import game.GameData;
import game.Menu;
import game.MenuItem;
import game.MessageDialog;
import game.MessageHandler;
import game.MessageQueue;
import game.ScaledGraphics;
import game.Screen;
import game.SlotMenu;
import game.StartupScreen;
import game.Static;
import game.Storage;
import game.Toast;
import game.TrigMath;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game controller: every member is static. It paints the current screen and popup, turns the
 * canvas's keys and pointer into its key arrays and flags, and ticks the current screen once a
 * frame. Its instance handles the popup events 8882 (close) and 8885 (leave the program).
 */
public final class GameController extends ScreenHandler implements EventHandler {
    /** Milliseconds a frame of the game loop lasts. */
    static final int FRAME = 50;
    public static GameController instance;
    public static int width;
    public static int height;
    public static int centerX;
    public static int bottomY;
    public static int frameCount;
    public static int state;
    /** Logical keys: 2 up, 4 left, 5 fire, 6 right, 8 down, 12 left soft, 13 right soft. */
    public static boolean[] keyDown;
    public static boolean[] keyHeld;
    public static int pointerX;
    public static int pointerY;
    public static boolean pointerPressed;
    public static boolean pointerDown;
    public static boolean pointerReleased;
    public static boolean pointerOver;
    /** Touch layout; this build lays the screens out for keys, which every MIDP device has. */
    public static boolean touchMode;
    public static boolean lowGraphic;
    public static boolean menuHidden;
    public static boolean dirty;
    public static boolean effectPlaying;
    public static Screen currentScreen;
    public static BaseScreen popup;
    public static MessageDialog dialog;
    public static Menu menu;
    public static Image[] panelImages;
    public static int spriteWidth;
    public static int spriteHeight;
    private static int theme;
    private static ScaledGraphics graphics;
    private static Vector events;

    static {
        Static.regClass(64);
        cinitclone();
    }

    static void init(ScaledCanvas canvas) {
        width = canvas.getScaledWidth();
        height = canvas.getScaledHeight();
        centerX = width / 2;
        bottomY = height / 2;
        TrigMath.buildTables();
        dialog = new MessageDialog();
        menu = new Menu();
        currentScreen = new StartupScreen();
        currentScreen.show();
    }

    /** One frame of the game loop. */
    public static void update() {
        frameCount++;
        handleEvents();
        if (Toast.timer > 0) {
            Toast.timer -= FRAME;
            if (Toast.timer <= 0) {
                Toast.reset();
            }
        }
        MessageQueue.update();
        // The reader thread may change the popup and the screen meanwhile.
        BaseScreen p = popup;
        Screen s = currentScreen;
        if (p != null) {
            p.update();
        } else if (s != null) {
            s.handleInput();
        }
        if (s != null) {
            s.onTick();
        }
    }

    protected void paint(Graphics g) {
        if (graphics == null || graphics.graphics != g) {
            graphics = new ScaledGraphics(g);
        }
        ScaledGraphics sg = graphics;
        sg.setClip(0, 0, width, height);
        sg.setColor(0);
        sg.fillRect(0, 0, width, height);
        Screen s = currentScreen;
        BaseScreen p = popup;
        if (s != null) {
            s.paint(sg);
        }
        ChatScreen.getInstance().render(sg);
        MessageQueue.draw(sg);
        sg.setClip(0, 0, width, height);
        Toast.draw(sg);
        if (p != null) {
            sg.setClip(0, 0, width, height);
            p.draw(sg);
        }
    }

    /** The logical key of a key code, or -1. */
    private static int logicalKey(int code) {
        switch (code) {
            case -1: return 2;
            case -2: return 8;
            case -3: return 4;
            case -4: return 6;
            case -5: return 5;
            case -6: return 12;
            case -7: return 13;
            default: return -1;
        }
    }

    // The canvas's events are queued and handled at the start of the next frame, on the game
    // loop's thread, so a frame never clears an input it has not seen.
    protected void keyPressed(int key) {
        events.addElement(new int[] {0, key});
    }

    protected void keyReleased(int key) {
        events.addElement(new int[] {1, key});
    }

    protected void pointerPressed(int x, int y) {
        events.addElement(new int[] {2, x, y});
    }

    protected void pointerDragged(int x, int y) {
        events.addElement(new int[] {3, x, y});
    }

    protected void pointerReleased(int x, int y) {
        events.addElement(new int[] {4, x, y});
    }

    private static void handleEvents() {
        while (!events.isEmpty()) {
            int[] e = (int[]) events.elementAt(0);
            events.removeElementAt(0);
            int k = e[0] < 2 ? logicalKey(e[1]) : -1;
            if (e[0] == 0) {
                BaseScreen p = popup;
                if (p != null) {
                    p.handleKey(e[1]);
                    continue;
                }
                if (k >= 0) {
                    keyDown[k] = true;
                    keyHeld[k] = true;
                }
                if (currentScreen != null) {
                    currentScreen.onKey(e[1]);
                }
            } else if (e[0] == 1) {
                if (k >= 0) {
                    keyHeld[k] = false;
                }
            } else {
                pointerX = e[1];
                pointerY = e[2];
                pointerPressed |= e[0] == 2;
                pointerDown |= e[0] == 2;
                pointerReleased |= e[0] == 4;
                pointerOver = e[0] != 4;
            }
        }
    }

    public static void clearKeys() {
        for (int i = 0; i < keyDown.length; i++) {
            keyDown[i] = false;
            keyHeld[i] = false;
        }
    }

    /** Forgets the pointer's press and release once they have been handled. */
    public static void flushInput() {
        pointerPressed = false;
        pointerDown = false;
        pointerReleased = false;
    }

    public static boolean isPointerIn(int x, int y, int w, int h) {
        return pointerX >= x && pointerX <= x + w && pointerY >= y && pointerY <= y + h;
    }

    /** Whether a world point is inside the camera. */
    public static boolean isVisible(int x, int y) {
        return x >= GameData.scrollX && x <= GameData.scrollX + width && y >= GameData.scrollY && y <= GameData.scrollY + height;
    }

    /** Ends a frame's input: its keys and pointer have been handled. */
    public static void refresh() {
        clearKeys();
        flushInput();
    }

    public static void setTheme(int t) {
        theme = t;
    }

    /** Starts over at the login: the character screen with the login popup over it. */
    public static void resetState() {
        popup = null;
        clearKeys();
        flushInput();
        Toast.reset();
        // The chat bar is built again, in the language now loaded.
        ChatScreen.clears();
        Entity.getPlayer().name = null;
        SlotMenu.getInstance().initSlots();
        currentScreen = SlotMenu.getInstance();
        MessageHandler.getInstance().showLogin();
    }

    /** The scrolling title background. */
    public static void paintContent(ScaledGraphics g) {
        g.setColor(0x102040 + theme * 0x0C0804);
        g.fillRect(0, 0, width, height);
        g.setColor(0x000000);
        int step = 48;
        for (int x = -(GameData.scrollX % step); x < width; x += step) {
            g.fillRect(x, height * 2 / 3, step / 2, height / 3);
        }
    }

    /** A small spinner of four dots around (x, y). */
    public static void drawCursor(int x, int y, ScaledGraphics g) {
        for (int i = 0; i < 4; i++) {
            g.setColor(i == frameCount % 4 ? 0xFFFFFF : 0x606060);
            g.fillRect(x + (i == 1 ? 4 : i == 3 ? -4 : 0) - 1, y + (i == 0 ? -4 : i == 2 ? 4 : 0) - 1, 3, 3);
        }
    }

    /** A message with an OK key that closes it. */
    public static void showMessage(String text) {
        showNotice(text, 8882);
    }

    /** A message whose OK key raises the event id. */
    public static void showNotice(String text, int id) {
        dialog.setup(text, null, new MenuItem(Constants.labelOk, instance, id, null), null);
        popup = dialog;
    }

    public static void showDialog(String text, MenuItem left, MenuItem right) {
        dialog.setup(text, left, null, right);
        popup = dialog;
    }

    public static void showWaiting() {
        dialog.setup(Constants.waitMessage, null, null, null);
        dialog.showCursor = true;
        popup = dialog;
    }

    /** A line through the ticker. */
    public static void showInfo(String text) {
        MessageQueue.enqueue(text, 40, Fonts.font);
    }

    public static void dismiss() {
        popup = null;
    }

    public void onEvent(int id, Object data) {
        switch (id) {
            case 8882:
                dismiss();
                break;
            case 8885:
                AngelChip.instance.exit();
                break;
            default:
                break;
        }
    }

    public static void cinitclone() {
        instance = new GameController();
        events = new Vector();
        keyDown = new boolean[14];
        keyHeld = new boolean[14];
        frameCount = 0;
        lowGraphic = Storage.readInt("lowGraphic") == 1;
        panelImages = new Image[] {GameData.blank(8, 8), GameData.blank(8, 8)};
        spriteWidth = 8;
        spriteHeight = 8;
    }

    public static void clears() {
        instance = null;
        width = height = centerX = bottomY = frameCount = state = theme = 0;
        events = null;
        keyDown = keyHeld = null;
        pointerX = pointerY = 0;
        pointerPressed = pointerDown = pointerReleased = pointerOver = false;
        touchMode = lowGraphic = menuHidden = dirty = effectPlaying = false;
        currentScreen = null;
        popup = null;
        dialog = null;
        menu = null;
        panelImages = null;
        spriteWidth = spriteHeight = 0;
        graphics = null;
    }
}
