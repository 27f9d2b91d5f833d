import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

import main.AngelChip;
import main.Alerts;
import main.GameCanvas2;

public final class GraphicSettingsForm implements CommandListener
{
	public static GraphicSettingsForm instance;
	private Form form;
	private Command okCommand;
	private Command cancelCommand;
	private ChoiceGroup lowGraphicGroup;
	private TextField autoProcField;
	private ChoiceGroup rotateGroup;

    public GraphicSettingsForm()  
    {
        this.form = new Form("");
		this.okCommand = new Command("", Command.OK, 0);
		this.cancelCommand = new Command("", Command.CANCEL, 1);
		this.lowGraphicGroup = new ChoiceGroup("", Choice.EXCLUSIVE, new String[] { "", "" }, new Image[2]);
		this.autoProcField = new TextField("", "", 3, TextField.NUMERIC);
		this.rotateGroup = new ChoiceGroup("", Choice.EXCLUSIVE, new String[] { "", "" }, new Image[2]);
		this.form.append(this.lowGraphicGroup);
		this.form.append(this.rotateGroup);
		this.form.append(this.autoProcField);
		this.form.addCommand(this.okCommand);
		this.form.addCommand(this.cancelCommand);
		this.form.setCommandListener(this);
    }
    
    public final void loadSettings()
	{
		if (!Alerts.lowGraphic) {
			this.lowGraphicGroup.setSelectedIndex(0, true);
		}
		else {
			this.lowGraphicGroup.setSelectedIndex(1, true);
		}
		if (!RotatableCanvas.rotated) {
			this.rotateGroup.setSelectedIndex(0, true);
		}
		else {
			this.rotateGroup.setSelectedIndex(1, true);
		}
		int autoProc;
		if (Movement.autoDelay == 0)
			autoProc = 100;
		else
			autoProc = 100 - Movement.autoDelay * 100 / 5000;
		this.autoProcField.setString(Integer.toString(autoProc));
		showScreen(this.form);
	}
    
	private static void showScreen(final Displayable displayable)
	{
		Display.getDisplay(AngelChip.instance).setCurrent(displayable);
	}
    
	public final void commandAction(final Command command, final Displayable displayable)
	{
		if (command == this.okCommand) {
			final boolean lowGraphic = this.lowGraphicGroup.isSelected(1);
			final boolean rotate = this.rotateGroup.isSelected(1);
			final String autoProcText = this.autoProcField.getString().trim();
			if (lowGraphic) {
				Config.writeInt("lowGraphic", 1);
			}
			else {
				Config.writeInt("lowGraphic", 0);
			}
			if (rotate) {
				Config.writeInt("RotateScreen", 1);
			}
			else {
				Config.writeInt("RotateScreen", 0);
			}
			int autoProc;
			try {
				autoProc = Integer.parseInt(autoProcText);
			}
			catch (final NumberFormatException ex) {
				autoProc = 100;
			}
			if (autoProc > 100) {
				autoProc = 100;
			}
			if (autoProc < 0) {
				autoProc = 0;
			}
			Movement.autoDelay = 5000 - autoProc * 5000 / 100;
			Movement.autoPeriod = Movement.autoDelay + 5000;
			Config.writeInt("AutoProc", autoProc);
			showScreen(GameCanvas2.instance);
			if (Alerts.lowGraphic != lowGraphic || RotatableCanvas.rotated != rotate) {
				Alerts.messageWithCode(Strings.restartRequired, 8885);
			}
			else {
				Alerts.message("");
			}
			Movement.debug();
			Movement.refresh();
			return;
		}
		showScreen(GameCanvas2.instance);
	}
    
    
    public static void clears() {
        GraphicSettingsForm.instance = null;
    }
    
    static {
        Static.regClass(46);
        GraphicSettingsForm.cinitclone();
    }
    
    public static void cinitclone() {
    }
}
