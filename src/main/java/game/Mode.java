package game;

/**
 * The title theme.
 */
public final class Mode {
    public static byte theme;

    static {
        Static.regClass(14);
        cinitclone();
    }

    public static void cinitclone() {
        theme = 0;
    }

    public static void clears() {
        theme = 0;
    }
}
