package game;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The add-on configuration the forms edit, and the add-on state the message hook keeps.
 */
public final class Settings {
    /** Food level, HP percent and MP percent. */
    public static int[] thresholds;
    /** Support skill, auto HP, auto MP. */
    public static boolean[] optionFlags;
    public static boolean autoBuyFood;
    public static boolean bossAlert;
    /** Stone refining, levels 4 to 8. */
    public static boolean[] trainFlags;
    public static boolean limitPickupRange;
    public static int pickupRange;
    public static boolean ignoreTarget;
    public static boolean[] typeFlags;
    public static boolean useSkills;
    /** Skill ids separated by ";". */
    public static String skillList;
    public static boolean hasSession;
    public static boolean sessionReady;
    public static boolean loginPending;
    public static boolean refreshFlag;
    public static boolean resumePending;
    public static boolean inputActive;
    public static boolean upPressed;
    public static boolean pendingClose;
    public static boolean dataReceived;
    public static boolean recording;
    public static boolean waitingReply;
    /** Stored positions by map id. */
    public static Hashtable entries;
    public static byte seed;
    public static Vector queue;
    public static byte[] slotData;

    static {
        Static.regClass(40);
        cinitclone();
    }

    public static void loadDefaults() {
        thresholds[0] = 1;
        thresholds[1] = 20;
        thresholds[2] = 20;
        Entity.foodLevel = 1;
        Entity.hpPercent = 20;
        Entity.mpPercent = 20;
    }

    /** Busy while replies it waits for are queued. */
    public static boolean isBusy() {
        return !queue.isEmpty();
    }

    public static void handleSlotData(byte[] data) {
        slotData = data;
    }

    public static void cinitclone() {
        thresholds = new int[3];
        optionFlags = new boolean[3];
        trainFlags = new boolean[5];
        typeFlags = new boolean[3];
        pickupRange = 35;
        entries = new Hashtable();
        queue = new Vector();
    }

    public static void clears() {
        thresholds = null;
        optionFlags = trainFlags = typeFlags = null;
        autoBuyFood = bossAlert = limitPickupRange = ignoreTarget = useSkills = false;
        pickupRange = 0;
        skillList = null;
        hasSession = sessionReady = loginPending = refreshFlag = resumePending = false;
        inputActive = upPressed = pendingClose = dataReceived = recording = waitingReply = false;
        entries = null;
        seed = 0;
        queue = null;
        slotData = null;
    }
}
