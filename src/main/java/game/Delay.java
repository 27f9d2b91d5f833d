package game;

/**
 * Time helpers, the application's name and its suite properties.
 */
public final class Delay {
    public static final String appName = "AngelChip";
    public static Delay properties;

    static {
        Static.regClass(37);
        cinitclone();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    /** A suite property, or null. */
    public String get(String key) {
        return lib.Display.launcher.getAppProperty(key);
    }

    public static void cinitclone() {
        properties = new Delay();
    }

    public static void clears() {
        properties = null;
    }
}
