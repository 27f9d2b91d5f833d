package game;

/**
 * The private-chat text that asks to end the program remotely: the account's password, set at
 * login.
 */
public final class Commands {
    public static String quitCommand;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        quitCommand = null;
    }
}
