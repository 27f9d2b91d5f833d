package lib;

import javax.microedition.lcdui.CommandListener;

public class TextBox extends javax.microedition.lcdui.TextBox {
    private final Listener listener = new Listener();

    public TextBox(String title, String text, int maxSize, int constraints) {
        super(title, text, maxSize, constraints);
        super.setCommandListener(listener);
        addCommand(Listener.appList);
    }

    public void setCommandListener(CommandListener l) {
        listener.setCommandListener(l);
    }
}
