/*
 * Table row holding an id, a duration in whole seconds and a level, linked to one entry of the
 * static bindings array, along with static helpers that start the SMS thread and the
 * server-connection thread.
 */
package game;

public final class TableEntry {
    public static KeyBinding[] bindings;
    public int id;
    public int seconds;
    public short level;
    public KeyBinding binding;


    static {
        Static.regClass(3);
        cinitclone();
    }

    public TableEntry() {
    }

    /**
     * url is passed as both the address and the number, so the number that gets logged is the url.
     */
    public static void sendSms(String text, String url, MenuItem onSuccess, MenuItem onFailure) {
        new Thread(new SmsSender(url, text, url, onSuccess, onFailure)).start();
    }

    public static void startConnection() {
        // Starts the prebuilt connectThread directly; a Thread can be started only once, so a
        // second call throws.
        ServerConnection.instance.connectThread.start();
    }

    public TableEntry(byte bindingIndex, int id, int millis, short level) {
        // bindings must be filled before this constructor runs; the byte index picks the entry.
        binding = bindings[bindingIndex];
        this.id = id;
        // Integer division truncates, so 2500 ms becomes 2.
        seconds = millis / 1000;
        this.level = level;
    }

    public static void cinitclone() {
    }

    public static void clears() {
        bindings = null;
    }
}
