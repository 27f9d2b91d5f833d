package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener {
    private TextInput input;
    private final TextBox textBox;

    TextBoxListener(TextInput input, TextBox textBox) {
        this.input = input;
        this.textBox = textBox;
    }

    /**
     * Every command returns to the full-screen chat screen; only the OK label copies the typed
     * text into the input first.
     */
    public final void commandAction(Command c, Displayable d) {
        if (c.getLabel().equals(Constants.labelOk)) {
            input.setText(textBox.getString());
        }
        Display.getDisplay(TextInput.midlet).setCurrent(TextInput.screen);
        TextInput.screen.setFullScreenMode(true);
        // Flags the input as dirty after any command.
        input.dirty = true;
    }

}
