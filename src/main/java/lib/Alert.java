package lib;

import javax.microedition.lcdui.Image;

/**
 * Keeps the host's own dismiss command, which returns to the screen shown before it.
 */
public class Alert extends javax.microedition.lcdui.Alert {
    public Alert(String title, String text, Image image, javax.microedition.lcdui.AlertType type) {
        super(title, text, image, type);
    }
}
