package lib;

import javax.microedition.lcdui.CommandListener;

public class Form extends javax.microedition.lcdui.Form {
    private final Listener listener = new Listener();

    public Form(String title) {
        super(title);
        super.setCommandListener(listener);
        addCommand(Listener.appList);
    }

    public void setCommandListener(CommandListener l) {
        listener.setCommandListener(l);
    }
}
