package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener {
    private ChatCanvas canvas;
    private final TextBox textBox;

    TextBoxListener(ChatCanvas canvas, TextBox textBox) {
        this.canvas = canvas;
        this.textBox = textBox;
    }

    /**
     * Every command returns to the full-screen chat screen; only the OK label copies the typed
     * text into the canvas first.
     */
    public final void commandAction(Command c, Displayable d) {
        if (c.getLabel().equals(Constants.labelOk)) {
            canvas.setText(textBox.getString());
        }
        Display.getDisplay(ChatCanvas.midlet).setCurrent(ChatCanvas.screen);
        ChatCanvas.screen.setFullScreenMode(true);
        // Flags the canvas as dirty after any command.
        canvas.dirty = true;
    }

}
