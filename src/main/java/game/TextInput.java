package game;

import game.main.AngelChip;
import game.main.GameController;
import game.main.ScaledCanvas;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.MIDlet;
import lib.TextBox;

/**
 * A one-line text field drawn on the canvas. Keys edit it (phone multi-tap on the digit keys, or
 * typed characters); its own soft key opens the device's text box for the same text.
 */
public final class TextInput implements EventHandler {
    private static final String[] KEY_CHARS = {" 0", ".,?!1@", "abc2", "def3", "ghi4", "jkl5", "mno6", "pqrs7", "tuv8", "wxyz9"};
    /** The MIDlet and the canvas the device's text box returns to. */
    public static MIDlet midlet;
    public static ScaledCanvas screen;
    public int x;
    public int y;
    public int width;
    public int height;
    public String label;
    public String name;
    public boolean focused;
    public boolean dirty;
    public MenuItem menuItem;
    private StringBuffer text;
    private int maxLength;
    private int inputMode;
    private int lastKey;
    private int tapIndex;
    private long lastTapTime;

    static {
        Static.regClass(20);
        cinitclone();
    }

    public TextInput() {
        text = new StringBuffer();
        maxLength = 100;
        lastKey = -1;
        menuItem = new MenuItem(Constants.editLabel, this, 1, null);
    }

    public void setInputMode(int mode) {
        inputMode = mode;
    }

    public void setMaxLength(int max) {
        maxLength = max;
    }

    public void setText(String s) {
        text = new StringBuffer(s.length() > maxLength ? s.substring(0, maxLength) : s);
        lastKey = -1;
    }

    public String getText() {
        return text.toString();
    }

    public void reset() {
        setText("");
    }

    public void deleteChar() {
        if (text.length() > 0) {
            text.setLength(text.length() - 1);
        }
        lastKey = -1;
    }

    public void handleKey(int key) {
        if (!focused) {
            return;
        }
        long now = System.currentTimeMillis();
        if (key == -8 || key == 8) {
            deleteChar();
        } else if (key >= '0' && key <= '9' && inputMode != TextField.NUMERIC) {
            String chars = KEY_CHARS[key - '0'];
            if (key == lastKey && now - lastTapTime < 1000 && text.length() > 0) {
                tapIndex = (tapIndex + 1) % chars.length();
                text.setCharAt(text.length() - 1, chars.charAt(tapIndex));
            } else if (text.length() < maxLength) {
                tapIndex = 0;
                text.append(chars.charAt(0));
            }
            lastKey = key;
            lastTapTime = now;
        } else if (key >= 32 && text.length() < maxLength) {
            text.append((char) key);
            lastKey = -1;
        }
    }

    /** Ends a multi-tap once its key has rested for a second. */
    public void update() {
        if (lastKey != -1 && System.currentTimeMillis() - lastTapTime >= 1000) {
            lastKey = -1;
        }
    }

    public void draw(ScaledGraphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(x, y, width, height);
        g.setColor(focused ? UiPainter.highlightColor : 0x574949);
        g.drawRect(x, y, width - 1, height - 1);
        g.setClip(x + 2, y, width - 4, height);
        String s = text.toString();
        int textWidth = Fonts.font.stringWidth(s);
        int textX = textWidth > width - 8 ? x + width - 5 - textWidth : x + 3;
        Fonts.font.drawString(g, s, textX, y + (height - Fonts.font.getHeight()) / 2, 0, 0x000000);
        if (focused && GameController.frameCount / 5 % 2 == 0) {
            g.setColor(0x000000);
            g.fillRect(textX + textWidth + 1, y + 3, 1, height - 6);
        }
    }

    /** The soft key: edit the text in the device's text box. */
    public void onEvent(int id, Object data) {
        midlet = AngelChip.instance;
        screen = ScaledCanvas.instance;
        TextBox box = new TextBox(label == null ? "" : label, getText(), maxLength,
                inputMode == TextField.NUMERIC ? TextField.NUMERIC : TextField.ANY);
        box.addCommand(new Command(Constants.labelOk, Command.OK, 1));
        box.addCommand(new Command(Constants.backLabel, Command.BACK, 2));
        box.setCommandListener(new TextBoxListener(this, box));
        Display.getDisplay(midlet).setCurrent(box);
    }

    public static void cinitclone() {
    }

    public static void clears() {
        midlet = null;
        screen = null;
    }
}
