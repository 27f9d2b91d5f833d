package game;

/**
 * Takes the text the chat bar sends.
 */
public interface Callback {
    void onSubmit(String text, String title);
}
