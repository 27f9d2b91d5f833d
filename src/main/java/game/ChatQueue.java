package game;

/**
 * The private chats: one log per partner, with the partners' names in the same order. The partner
 * who wrote last stands last.
 */
public final class ChatQueue {
    private static ChatQueue instance;
    public MenuList names;
    public MenuList logs;
    /** Index of the log the chat window shows, or -1. */
    public int current;

    static {
        Static.regClass(24);
        cinitclone();
    }

    public static ChatQueue getInstance() {
        if (instance == null) {
            instance = new ChatQueue();
        }
        return instance;
    }

    private ChatQueue() {
        names = new MenuList();
        logs = new MenuList();
        current = -1;
    }

    public ChatLog getCurrent() {
        return current >= 0 && current < logs.size() ? (ChatLog) logs.elementAt(current) : null;
    }

    /** Puts a private message into its sender's log and moves that log to the end. */
    public void add(String sender, String text) {
        int i = names.indexOf(sender);
        ChatLog log;
        if (i >= 0) {
            log = (ChatLog) logs.elementAt(i);
            names.removeElementAt(i);
            logs.removeElementAt(i);
        } else {
            log = new ChatLog(sender, logs.size());
        }
        names.addElement(sender);
        logs.addElement(log);
        log.addMessage(sender, text);
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
