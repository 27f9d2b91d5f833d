package game;

import javax.microedition.lcdui.Image;

/**
 * The world store: what the server has sent about the world, the camera and scrolling state, and
 * the shared images. The game's image pack is not in the suite, so its images are blank.
 */
public final class GameData {
    private static GameData instance;
    /** The camera, which also scrolls the title background. */
    public static int scrollX;
    public static int scrollY;
    public static int viewWidth;
    public static int viewHeight;
    public static int screenHeight;
    public static boolean animating;
    public static Object animator;
    /** Hides the notice overlay. */
    public static boolean overlayHidden;
    /** The character-create panel. */
    public static int originX;
    public static int originY;
    public static int panelWidth;
    public static int panelHeight;
    /** The private chat window. */
    public static boolean chatOpen;
    public static int scrollIndex;
    /** Character drawing groups, by id. */
    public static SlotGroup[] slots;
    public static TileGroup[] animations;
    /** The other characters on the map. */
    public static MenuList entities;
    /** The items on the ground. */
    public static MenuList items;
    /** Experience a level needs, by level, as the server sent it. */
    public static int[] expTable;
    public static Image activeIcon;
    public static Image idleIcon;
    public static Image sheet;
    public static Image dotSheet;
    public static Image burstSheet;
    public static Image slashSheet;
    public static Image sparkSheet;
    public static Image starSheet;
    public static Image flashSheet;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new GameData();
        scrollX = 100;
        activeIcon = blank(70, 22);
        idleIcon = blank(70, 22);
        sheet = blank(29, 162);
        entities = new MenuList();
        items = new MenuList();
        expTable = new int[0];
    }

    /** Forgets the world. */
    public static void reset() {
        entities.removeAllElements();
        items.removeAllElements();
        scrollX = 100;
        scrollY = 0;
    }

    /** Loads the game's data: the character drawing groups, the animations and the effects' images. */
    public static void load() {
        slots = new SlotGroup[32];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = Entity.getPlayer().createGroup(i);
        }
        animations = new TileGroup[128];
        for (int i = 0; i < animations.length; i++) {
            animations[i] = new TileGroup();
            animations[i].id = i;
            animations[i].frames = new Tile[4];
            for (int f = 0; f < 4; f++) {
                animations[i].frames[f] = new Tile();
                animations[i].frames[f].imageId = i * 4 + f;
                animations[i].frames[f].delay = 1;
            }
        }
        dotSheet = blank(3, 3 * 32);
        burstSheet = blank(20, 20 * 32);
        slashSheet = blank(14, 15 * 32);
        sparkSheet = blank(8, 8 * 32);
        starSheet = blank(8, 8 * 32);
        flashSheet = blank(14, 14 * 32);
    }

    /** Called before each packet is written. */
    public static void update() {
    }

    public static void disconnect() {
        ServerConnection.getInstance().disconnect();
    }

    public static Entity findEntity(int id) {
        for (int i = 0; i < entities.size(); i++) {
            Entity e = (Entity) entities.elementAt(i);
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }

    /** A transparent placeholder for an image of the missing pack. */
    public static Image blank(int width, int height) {
        return Image.createRGBImage(new int[width * height], width, height, true);
    }

    public static GameData getInstance() {
        return instance;
    }

    public static void setAnimating(boolean on) {
        animating = on;
    }

    public static void setSize(int width, int height) {
        panelWidth = width;
        panelHeight = height;
    }

    /** Shows the last line of the open chat log. */
    public void scrollToBottom() {
        ChatLog log = ChatQueue.getInstance().getCurrent();
        scrollIndex = log == null ? 0 : log.lines.size() - 1;
    }

    public static void clears() {
        instance = null;
        scrollX = scrollY = viewWidth = viewHeight = screenHeight = 0;
        animating = false;
        animator = null;
        overlayHidden = false;
        originX = originY = panelWidth = panelHeight = 0;
        chatOpen = false;
        scrollIndex = 0;
        slots = null;
        animations = null;
        entities = items = null;
        expTable = null;
        activeIcon = idleIcon = sheet = null;
        dotSheet = burstSheet = slashSheet = sparkSheet = starSheet = flashSheet = null;
    }
}
