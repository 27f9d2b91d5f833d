package lib;

import javax.microedition.lcdui.CommandListener;

public class List extends javax.microedition.lcdui.List {
    private final Listener listener = new Listener();

    public List(String title, int listType) {
        super(title, listType);
        super.setCommandListener(listener);
        addCommand(Listener.appList);
    }

    public void setCommandListener(CommandListener l) {
        listener.setCommandListener(l);
    }
}
