/*
 * Lazily created single chat panel that pairs a TextInput with Send (event 8000) and Back (event
 * 8001) soft-key items. open and openWithText show it only when no GameController popup is active,
 * and render draws the panel, the "Chat" title and the input while it is visible. onEvent deletes
 * one character on Back, hiding and resetting the panel once the text is empty. On Send it passes
 * the text and the title to the stored Callback at most once per second, then clears the input.
 */
package game;

import game.main.GameController;
import game.main.ScaledCanvas;

public final class ChatScreen implements EventHandler {
    private static ChatScreen instance;
    public TextInput inputBox;
    public boolean visible;
    Callback callback;
    private long lastSendTime;
    public MenuItem sendButton;
    public MenuItem backButton;
    public MenuItem menuButton;
    String text;

    static {
        Static.regClass(10);
        cinitclone();
    }

    public static ChatScreen getInstance() {return instance == null ? (instance = new ChatScreen()) : instance;}

    protected ChatScreen() {
        visible = false;
        lastSendTime = 0L;
        // Send sits at the bottom-left and Back 53 px from the right edge, both just inside the
        // soft-key bar.
        sendButton = new MenuItem(Constants.labelSend, this, 8000, null, 1, GameController.height - Screen.buttonHeight + 1);
        backButton = new MenuItem(Constants.labelBack, this, 8001, null, GameController.width - 53, GameController.height - Screen.buttonHeight + 1);
        menuButton = null;
        inputBox = new TextInput();
        inputBox.name = "chat";
        inputBox.x = 16;
        inputBox.width = ScaledCanvas.instance.getWidth() - 32;
        inputBox.height = Screen.buttonHeight + 2;
        // The panel reaches 18 px above the box and 8 px below it, just above the soft-key bar.
        inputBox.y = GameController.height - Screen.buttonHeight - inputBox.height - 10;
        inputBox.focused = true;
        inputBox.setInputMode(40);
    }

    public final void open(int type, Callback callback, String title) {
        backButton.label = Constants.labelClear;
        text = title;
        inputBox.setInputMode(type);
        // The title and input mode are set in any case, but with empty input or an open popup the
        // panel stays hidden and the previous callback is kept.
        if (!inputBox.getText().equals("")) if (GameController.popup == null) {
            this.callback = callback;
            visible = true;
        }
    }

    public final void openWithText(String title) {
        backButton.label = Constants.labelClear;
        text = title;
        if (GameController.popup == null) {
            visible = true;
            // In touch mode the input is reset each time the panel opens.
            if (GameController.touchMode) {
                inputBox.reset();
            }
        }
    }

    public final void render(ScaledGraphics graphics) {
        if (!visible) return;
        UiPainter.drawPanel(inputBox.x - 14, inputBox.y - 18, inputBox.width + 28, inputBox.height + 26, graphics);
        Fonts.nameFont.drawString(graphics, new StringBuffer("Chat ").append(text).toString(), inputBox.x, inputBox.y - 13, 0);
        inputBox.draw(graphics);
    }

    public final void onEvent(int id, Object src) {
        switch (id) {
            case 8001:
                inputBox.deleteChar();
                if (inputBox.getText().equals("")) {
                    visible = false;
                    inputBox.reset();
                }
                break;
            case 8000:
                if (callback != null) {
                    long time;
                    // Throttle: after a send at 1000 ms, a press at 1500 ms returns without
                    // clearing the text, while one at 2000 ms goes through.
                    if ((time = System.currentTimeMillis()) - lastSendTime < 1000L) return;
                    lastSendTime = time;
                    callback.onSubmit(inputBox.getText(), text);
                    inputBox.setText("");
                    backButton.label = Constants.labelClear;
                }
                break;
        }
    }

    public static void cinitclone() {}

    /**
     * Dropping the instance makes the next getInstance build a fresh screen.
     */
    public static void clears() {instance = null;}
}
