package game;

/**
 * The texts the add-on monitor watches for in server message 38; the program keeps them hidden.
 */
public final class MonitorTokens {
    public static String[] tokens;

    static {
        Static.regClass(38);
        cinitclone();
    }

    public static void cinitclone() {
        tokens = new String[3];
    }

    public static void clears() {
        tokens = null;
    }
}
