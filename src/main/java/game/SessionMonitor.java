package game;

import java.util.Hashtable;

/**
 * The add-on session monitor the message hook starts; while enabled it keeps the positions by map
 * and the reply flags the hook sets.
 */
public final class SessionMonitor extends Thread {
    public static boolean enabled;
    public static Hashtable positions;
    public static boolean resetReceived;
    public static boolean replyReceived;
    public static boolean waiting;
    public static boolean msg96Received;
    public static boolean msg98Received;
    public static int parsedValue;
    private final boolean keepPositions;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public SessionMonitor(boolean keepPositions) {
        this.keepPositions = keepPositions;
    }

    public void run() {
        if (!keepPositions) {
            positions.clear();
        }
        resetReceived = replyReceived = waiting = msg96Received = msg98Received = false;
        enabled = true;
    }

    public static void cinitclone() {
        positions = new Hashtable();
    }

    public static void clears() {
        enabled = resetReceived = replyReceived = waiting = msg96Received = msg98Received = false;
        positions = null;
        parsedValue = 0;
    }
}
