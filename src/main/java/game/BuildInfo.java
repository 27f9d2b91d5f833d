package game;

/**
 * The device's platform name.
 */
public final class BuildInfo {
    public static String platform;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public static void cinitclone() {
        platform = String.valueOf(System.getProperty("microedition.platform"));
    }

    public static void clears() {
        platform = null;
    }
}
