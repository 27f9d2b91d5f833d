package lib;

public class AlertType extends javax.microedition.lcdui.AlertType {
    public static javax.microedition.lcdui.AlertType INFO;
    public static javax.microedition.lcdui.AlertType ERROR;

    static {
        c.Static.regClass(0);
        cinitclone();
    }

    protected AlertType() {
    }

    public static void cinitclone() {
        INFO = javax.microedition.lcdui.AlertType.INFO;
        ERROR = javax.microedition.lcdui.AlertType.ERROR;
    }

    public static void clears() {
        INFO = null;
        ERROR = null;
    }
}
