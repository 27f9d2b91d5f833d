package game;

/**
 * A character on the map; getPlayer() is the local one, whose name stays null until it is in the
 * game.
 */
public final class Entity {
    private static Entity player;
    /** Drawing layout of a character: [pose][layer] = {slot, dx, dy}. */
    public static int[][][] offsets;
    public static boolean useSupport;
    public static boolean autoHp;
    public static boolean autoMp;
    public static int foodLevel;
    public static int hpPercent;
    public static int mpPercent;
    public String name;
    public int id;
    public int x;
    public int y;
    public int level;
    public long exp;
    public long bonusExp;
    public long yen;
    public long coins;
    public int hp;
    public int type;
    /** 8 is hidden. */
    public int state;
    public int status;
    public Position position;
    public Entity target;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static Entity getPlayer() {
        return player;
    }

    /** The character drawing group of that id. */
    public SlotGroup createGroup(int id) {
        SlotGroup group = new SlotGroup(0);
        for (int i = 0; i < group.slots.length; i++) {
            group.slots[i] = new Slot();
            group.slots[i].spriteId = (short) (id * group.slots.length + i);
        }
        return group;
    }

    public static void cinitclone() {
        player = new Entity();
        offsets = new int[1][4][3];
        hpPercent = 20;
        mpPercent = 20;
    }

    public static void clears() {
        player = null;
        offsets = null;
        useSupport = autoHp = autoMp = false;
        foodLevel = hpPercent = mpPercent = 0;
    }
}
