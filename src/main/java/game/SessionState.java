package game;

public final class SessionState {
    public static int counter;
    public static long lastTick;
    public static boolean paused;

    public static void cinitclone() {
    }

    public static void clears() {
        counter = 0;
        lastTick = 0;
        paused = false;
    }

    static {
        Static.regClass(48);
        cinitclone();
    }
}
