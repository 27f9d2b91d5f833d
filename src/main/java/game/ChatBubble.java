package game;

/**
 * A speech bubble with one soft item; current is the one showing, if any.
 */
public final class ChatBubble {
    public static ChatBubble current;
    public MenuItem item;

    static {
        Static.regClass(12);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        current = null;
    }
}
