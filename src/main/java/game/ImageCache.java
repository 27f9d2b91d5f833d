package game;

import java.util.Hashtable;

/**
 * The current map and the images cached for it, keyed by index.
 */
public final class ImageCache {
    public static short currentId;
    public static int currentLevel;
    /** Replaces the notice title while set. */
    public static String statusText;
    public static Hashtable images;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void clear() {
        images.clear();
    }

    public static void cinitclone() {
        images = new Hashtable();
    }

    public static void clears() {
        currentId = 0;
        currentLevel = 0;
        statusText = null;
        images = null;
    }
}
