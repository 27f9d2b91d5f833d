package game;

import java.util.Vector;

/**
 * The add-on switches.
 */
public final class BotController {
    public static boolean autoPrivateMsg;
    public static boolean suicideWhenEmptyMp;
    public static boolean disableTbl;
    /** The automatic private-message reply. */
    public static String autoSms;
    public static boolean active;
    public static boolean autoAttack;
    public static Vector targetNames;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void useSkill(int id, int x, int y) {
        ActionSender.getInstance().useSkill(id, x, y);
    }

    public static void cinitclone() {
        targetNames = new Vector();
    }

    public static void clears() {
        autoPrivateMsg = suicideWhenEmptyMp = disableTbl = active = autoAttack = false;
        autoSms = null;
        targetNames = null;
    }
}
