package game;

import game.main.AngelChip;
import game.main.GameController;
import game.main.ScaledCanvas;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class GraphicSettingsScreen implements CommandListener {
    public static GraphicSettingsScreen instance;

    private Command okCommand;
    private Command cancelCommand;
    private Form form;
    private ChoiceGroup lowGraphicChoice;
    private ChoiceGroup rotateChoice;
    private TextField autoProcField;

    public GraphicSettingsScreen() {
        form = new Form("");
        okCommand = new Command("", Command.OK, 0);
        cancelCommand = new Command("", Command.CANCEL, 1);
        lowGraphicChoice = new ChoiceGroup("", Choice.EXCLUSIVE, new String[]{"", ""}, new Image[2]);

        form.append(lowGraphicChoice);
        {
            rotateChoice = new ChoiceGroup("", Choice.EXCLUSIVE, new String[]{"", ""}, new Image[2]);
            form.append(rotateChoice);
        }

        autoProcField = new TextField("", "", 3, TextField.NUMERIC);
        form.append(autoProcField);


        form.addCommand(okCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
    }

    public final void populate() {
        if (!GameController.lowGraphic) {
            lowGraphicChoice.setSelectedIndex(0, true);
        } else {
            lowGraphicChoice.setSelectedIndex(1, true);
        }
        if (RotatableCanvas.rotateScreen == false) {
            rotateChoice.setSelectedIndex(0, true);
        } else {
            rotateChoice.setSelectedIndex(1, true);
        }
        int pct;
        if (Config.procDelay == 0) {
            pct = 100;
        } else {
            pct = 100 - ((Config.procDelay * 100) / 5000);
        }
        autoProcField.setString(Integer.toString(pct));
        show(form);
    }

    private static void show(Displayable d) {
        Display.getDisplay(AngelChip.midlet).setCurrent(d);
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == okCommand) {
            boolean lowGraphic = lowGraphicChoice.isSelected(1);
            boolean rotate = rotateChoice.isSelected(1);
            String procStr = autoProcField.getString();
            procStr = procStr.trim();

            if (lowGraphic) {
                Storage.writeInt("lowGraphic", 1);
            } else {
                Storage.writeInt("lowGraphic", 0);
            }

            if (rotate) {
                Storage.writeInt("RotateScreen", 1);
            } else {
                Storage.writeInt("RotateScreen", 0);
            }

            int procPct;
            try {
                procPct = Integer.parseInt(procStr);
            } catch (NumberFormatException badPct) {
                procPct = 100;
            }
            if (procPct > 100) {
                procPct = 100;
            }
            if (procPct < 0) {
                procPct = 0;
            }
            Config.procDelay = 5000
                    - (5000 * procPct) / 100;
            Config.procPeriod = Config.procDelay + 5000;
            Storage.writeInt("AutoProc", procPct);

            show(ScaledCanvas.instance);
            if (GameController.lowGraphic != lowGraphic
                    || RotatableCanvas.rotateScreen != rotate) {
                GameController.showNotice(Constants.settingsChangedMessage, 8885);
            } else {
                GameController.showMessage("");
            }
            Config.reload();
        } else {
            show(ScaledCanvas.instance);
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }

    static {
        Static.regClass(46);
        cinitclone();
    }
}
