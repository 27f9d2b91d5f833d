/*
 * Lets the user edit a text stored under the "AutoSMS" key. show() opens a system TextBox on the
 * display bound to AngelChip.instance, and commandAction handles its save and cancel commands. On
 * save, the trimmed text is written to Storage and, with a trailing newline, to
 * BotController.autoSms, and then Config.reload runs. Every path returns the display to
 * ScaledCanvas.instance.
 */
package game;

import game.main.AngelChip;
import game.main.GameController;
import game.main.ScaledCanvas;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.TextBox;

public final class AutoSmsForm
implements CommandListener {
    public static AutoSmsForm instance;
    private Command cmdSave = new Command("L\u01b0u", Command.OK, 0);
    private Command cmdCancel = new Command("H\u1ee7y", Command.CANCEL, 1);
    private TextBox textBox = new TextBox("Tin nh\u1eafn ri\u00eang", null, 1024, TextField.ANY);

    static {
        Static.regClass(21);
        AutoSmsForm.cinitclone();
    }

    public AutoSmsForm() {
        this.textBox.addCommand(this.cmdSave);
        this.textBox.addCommand(this.cmdCancel);
        this.textBox.setCommandListener(this);
    }

    /**
     * The box is filled with the stored text only when BotController.autoSms is already set;
     * otherwise it keeps whatever it last held.
     */
    public final void show() {
        String stored = Storage.get("AutoSMS");
        if (BotController.autoSms != null) {
            this.textBox.setString(stored);
        }
        AutoSmsForm.showDisplay(this.textBox);
    }

    private static void showDisplay(Displayable d) {
        Display.getDisplay(AngelChip.instance).setCurrent(d);
    }

    public final void commandAction(Command cmd, Displayable d) {
        if (cmd == this.cmdSave) {
            String value = this.textBox.getString();
            // Blank or whitespace-only input leaves both the stored value and autoSms unchanged
            // and just closes the form.
            if ((value = value.trim()) == null || value.length() <= 0) {
                AutoSmsForm.showDisplay(ScaledCanvas.instance);
            } else {
                // "/n" typed by the user stands for a line break
                String text = Config.replace(value, "/n", "\n");
                BotController.autoSms = Config.ensureSuffix(text, "\n");
                // Storage keeps the text without the suffix added for autoSms.
                Storage.set("AutoSMS", text);
                AutoSmsForm.showDisplay(ScaledCanvas.instance);
                GameController.showMessage("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng");
                Config.reload();
            }
        } else {
            AutoSmsForm.showDisplay(ScaledCanvas.instance);
        }
    }

    public static  void cinitclone() {
    }

    public static void clears() {
        AutoSmsForm.instance = null;
    }
}
