import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Display;
import lib.Form;

import main.AngelChip;
import main.Alerts;
import main.GameCanvas2;

public final class ChipSettingsForm implements CommandListener
{
	public static ChipSettingsForm instance;
	private Form form;
	private Command okCommand;
	private Command cancelCommand;
	private ChoiceGroup optionGroup;
	private TextField levelField;

	private TextField lowField;

	private TextField highField;

	private ChoiceGroup rangeGroup;
    
    public ChipSettingsForm()
	{
		this.form = new Form("");
		this.okCommand = new Command("", Command.OK, 0);
		this.cancelCommand = new Command("", Command.CANCEL, 1);
		this.optionGroup = new ChoiceGroup("", Choice.MULTIPLE, new String[] { "", "", "", "", "", "", "", "" }, new Image[8]);
		this.levelField = new TextField("", "", 2, TextField.NUMERIC);
		this.lowField = new TextField("", "", 2, TextField.NUMERIC);
		this.highField = new TextField("", "", 2, TextField.NUMERIC);
		this.rangeGroup = new ChoiceGroup("", Choice.MULTIPLE, new String[] { "", "", "", "", "" }, new Image[5]);
		this.form.append(this.optionGroup);
		this.form.append(this.levelField);
		this.form.append(this.lowField);
		this.form.append(this.highField);
		this.form.append(this.rangeGroup);
		this.form.addCommand(this.okCommand);
		this.form.addCommand(this.cancelCommand);
		this.form.setCommandListener(this);
	}
    
    public final void loadSettings()
	{
		if (ChipConfig.values[0] == 0)
		{
			ChipConfig.resetValues();
		}
		this.optionGroup.setSelectedIndex(0, DisplayOptions.firstOption);
		this.optionGroup.setSelectedIndex(1, DisplayOptions.secondOption);
		this.optionGroup.setSelectedIndex(2, DisplayOptions.thirdOption);
		this.optionGroup.setSelectedIndex(3, ChipConfig.toggles[0]);
		this.optionGroup.setSelectedIndex(4, ChipConfig.extraOption);
		this.optionGroup.setSelectedIndex(5, ChipConfig.toggles[1]);
		this.optionGroup.setSelectedIndex(6, ChipConfig.toggles[2]);
		this.optionGroup.setSelectedIndex(7, ChipConfig.lastOption);
		this.levelField.setString(Integer.toString(ChipConfig.values[0]));
		this.lowField.setString(Integer.toString(ChipConfig.values[1]));
		this.highField.setString(Integer.toString(ChipConfig.values[2]));
		this.rangeGroup.setSelectedIndex(0, ChipConfig.rangeFlags[0]);
		this.rangeGroup.setSelectedIndex(1, ChipConfig.rangeFlags[1]);
		this.rangeGroup.setSelectedIndex(2, ChipConfig.rangeFlags[2]);
		this.rangeGroup.setSelectedIndex(3, ChipConfig.rangeFlags[3]);
		this.rangeGroup.setSelectedIndex(4, ChipConfig.rangeFlags[4]);
		showScreen(this.form);
	}

    private static void showScreen(final Displayable displayable)
	{
		Display.getDisplay(AngelChip.instance).setCurrent(displayable);
	}
    
    public final void commandAction(final Command command, final Displayable displayable)
    {
    	RecordStore store = null;
    	if (command == this.okCommand) {
    		DisplayOptions.firstOption = this.optionGroup.isSelected(0);
    		DisplayOptions.secondOption = this.optionGroup.isSelected(1);
    		DisplayOptions.thirdOption = this.optionGroup.isSelected(2);
    		Actor.firstToggle = ChipConfig.toggles[0] = this.optionGroup.isSelected(3);
    		ChipConfig.extraOption = this.optionGroup.isSelected(4);
    		Actor.secondToggle = ChipConfig.toggles[1] = this.optionGroup.isSelected(5);
    		Actor.thirdToggle = ChipConfig.toggles[2] = this.optionGroup.isSelected(6);
    		ChipConfig.lastOption = this.optionGroup.isSelected(7);
    		final String levelText = this.levelField.getString().trim();
    		final String lowText = this.lowField.getString().trim();
    		final String highText = this.highField.getString().trim();
    		ChipConfig.rangeFlags[0] = this.rangeGroup.isSelected(0);
    		ChipConfig.rangeFlags[1] = this.rangeGroup.isSelected(1);
    		ChipConfig.rangeFlags[2] = this.rangeGroup.isSelected(2);
    		ChipConfig.rangeFlags[3] = this.rangeGroup.isSelected(3);
    		ChipConfig.rangeFlags[4] = this.rangeGroup.isSelected(4);
    		if (!levelText.equals(""))
    		{
    			// the level is rounded down to a multiple of ten the player has already reached
    			try {
    				ChipConfig.values[0] = Integer.parseInt(levelText);
    				if (ChipConfig.values[0] < 10) {
    					ChipConfig.values[0] = 1;
    					Actor.chipLevel = 1;
    				}
    				else if (ChipConfig.values[0] >= 10 && ChipConfig.values[0] < 20) {
    					if (Actor.getPlayer().level >= 10) {
    						ChipConfig.values[0] = 10;
    						Actor.chipLevel = 10;
    					}
    					else {
    						ChipConfig.resetValues();
    					}
    				}
    				else if (ChipConfig.values[0] >= 20 && ChipConfig.values[0] < 30) {
    					if (Actor.getPlayer().level >= 20) {
    						ChipConfig.values[0] = 20;
    						Actor.chipLevel = 20;
    					}
    					else {
    						ChipConfig.resetValues();
    					}
    				}
    				else if (ChipConfig.values[0] >= 30 && ChipConfig.values[0] < 40) {
    					if (Actor.getPlayer().level >= 30) {
    						ChipConfig.values[0] = 30;
    						Actor.chipLevel = 30;
    					}
    					else {
    						ChipConfig.resetValues();
    					}
    				}
    				else if (ChipConfig.values[0] >= 40 && ChipConfig.values[0] < 50) {
    					if (Actor.getPlayer().level >= 40) {
    						ChipConfig.values[0] = 40;
    						Actor.chipLevel = 40;
    					}
    					else {
    						ChipConfig.resetValues();
    					}
    				}
    				else if (ChipConfig.values[0] >= 50 && ChipConfig.values[0] < 60) {
    					if (Actor.getPlayer().level >= 50) {
    						ChipConfig.values[0] = 50;
    						Actor.chipLevel = 50;
    					}
    					else {
    						ChipConfig.resetValues();
    					}
    				}
    				else if (ChipConfig.values[0] >= 60 && ChipConfig.values[0] < 70) {
    					if (Actor.getPlayer().level >= 60) {
    						ChipConfig.values[0] = 60;
    						Actor.chipLevel = 60;
    					}
    					else {
    						ChipConfig.resetValues();
    					}
    				}
    				else if (Actor.getPlayer().level >= 70) {
    					ChipConfig.values[0] = 70;
    					Actor.chipLevel = 70;
    				}
    				else {
    					ChipConfig.resetValues();
    				}
    			}
    			catch (final NumberFormatException ex) {
    				ChipConfig.resetValues();
    			}
    		}
    		if (!lowText.equals(""))
    		{
    			try {
    				ChipConfig.values[1] = Integer.parseInt(lowText);
    				if (ChipConfig.values[1] < 10) {
    					ChipConfig.values[1] = 10;
    				}
    				if (ChipConfig.values[1] > 90) {
    					ChipConfig.values[1] = 90;
    				}
                    Actor.lowThreshold = ChipConfig.values[1];
    			}
    			catch (final NumberFormatException ex2) {
    				ChipConfig.values[1] = 20;
    				Actor.lowThreshold = 20;
    			}
    		}
    		if (!highText.equals(""))
    		{
    			try {
    				ChipConfig.values[2] = Integer.parseInt(highText);
    				if (ChipConfig.values[2] < 10) {
    					ChipConfig.values[2] = 10;
    				}
    				if (ChipConfig.values[2] > 90) {
    					ChipConfig.values[2] = 90;
    				}
                    Actor.highThreshold = ChipConfig.values[2];
    			}
    			catch (final NumberFormatException ex3) {
    				ChipConfig.values[2] = 20;
    				Actor.highThreshold = 20;
    			}
    		}
    		
    		try {
				store = lib.RecordStore.openRecordStore("chipOtherSetting", true);
				if (store.getNumRecords() < 16) {
					final byte[] blank = new byte[1];
					for (int i = 0; i < 16; ++i) {
						store.addRecord(blank, 0, blank.length);
					}
				}
				final byte[] bytes = String.valueOf(DisplayOptions.firstOption).getBytes();
				final byte[] bytes2 = String.valueOf(DisplayOptions.secondOption).getBytes();
				final byte[] bytes3 = String.valueOf(DisplayOptions.thirdOption).getBytes();
				final byte[] bytes4 = String.valueOf(ChipConfig.toggles[0]).getBytes();
				final byte[] bytes5 = String.valueOf(ChipConfig.extraOption).getBytes();
				final byte[] bytes6 = String.valueOf(ChipConfig.toggles[1]).getBytes();
				final byte[] bytes7 = String.valueOf(ChipConfig.toggles[2]).getBytes();
				final byte[] bytes8 = String.valueOf(ChipConfig.values[0]).getBytes();
				final byte[] bytes9 = String.valueOf(ChipConfig.values[1]).getBytes();
				final byte[] bytes10 = String.valueOf(ChipConfig.values[2]).getBytes();
				final byte[] bytes11 = String.valueOf(ChipConfig.rangeFlags[0]).getBytes();
				final byte[] bytes12 = String.valueOf(ChipConfig.rangeFlags[1]).getBytes();
				final byte[] bytes13 = String.valueOf(ChipConfig.rangeFlags[2]).getBytes();
				final byte[] bytes14 = String.valueOf(ChipConfig.rangeFlags[3]).getBytes();
				final byte[] bytes15 = String.valueOf(ChipConfig.rangeFlags[4]).getBytes();
				final byte[] bytes16 = String.valueOf(ChipConfig.lastOption).getBytes();
				store.setRecord(1, bytes, 0, bytes.length);
				store.setRecord(2, bytes2, 0, bytes2.length);
				store.setRecord(3, bytes3, 0, bytes3.length);
				store.setRecord(4, bytes4, 0, bytes4.length);
				store.setRecord(5, bytes5, 0, bytes5.length);
				store.setRecord(6, bytes6, 0, bytes6.length);
				store.setRecord(7, bytes7, 0, bytes7.length);
				store.setRecord(8, bytes8, 0, bytes8.length);
				store.setRecord(9, bytes9, 0, bytes9.length);
				store.setRecord(10, bytes10, 0, bytes10.length);
				store.setRecord(11, bytes11, 0, bytes11.length);
				store.setRecord(12, bytes12, 0, bytes12.length);
				store.setRecord(13, bytes13, 0, bytes13.length);
				store.setRecord(14, bytes14, 0, bytes14.length);
				store.setRecord(15, bytes15, 0, bytes15.length);
				store.setRecord(16, bytes16, 0, bytes16.length);
				store.closeRecordStore();
			}
			catch (RecordStoreException e) {
				showScreen(GameCanvas2.instance);
				Alerts.message("L\u1ed7i. Kh\u00f4ng th\u1ec3 l\u01b0u d\u1eef li\u1ec7u!");
				if (store != null) {
					ItemSettingsScreen.deleteStore(store, "chipOtherSetting");
				}
				return;
			}
			showScreen(GameCanvas2.instance);
			Alerts.message("");
			Movement.debug();
			Movement.refresh();
			return;
	    }	
		showScreen(GameCanvas2.instance);
   	}
    
    public static void clears() {
        ChipSettingsForm.instance = null;
    }
    
    static {
        Static.regClass(44);
        ChipSettingsForm.cinitclone();
    }
    
    public static void cinitclone() {
    }
}
