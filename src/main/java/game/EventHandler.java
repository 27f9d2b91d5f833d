package game;

/**
 * Receives the events of menu items and dialogs.
 */
public interface EventHandler {
    void onEvent(int id, Object data);
}
