import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;
import lib.List;

import main.AngelChip;
import main.Alerts;
import main.GameCanvas2;

/**
 * Lets the player choose which ground items to pick up and how far away to look, and keeps a
 * custom list of item ids; both are saved in record stores. showSettings copies the static flags
 * and ChipConfig's range into the form. Save checks the range, copies the form back into the
 * statics, writes 21 records to "chipItemSetting" and then applies them through Movement. Advanced
 * opens the custom ItemEntry list: Delete removes entries in memory only, and Done rewrites
 * "chipItemOption" from scratch. loadSettings restores both stores, and addOption adds one entry
 * to memory and to the store.
 */
public final class ItemSettingsScreen
implements CommandListener {

    private Form form;
    private Command saveCommand;
    private Command doneCommand;
    private Command deleteCommand;
    private Command cancelCommand;
    private Command advancedCommand;
    /**
     * The flags follow the order of filterLabels and filterGroup, index 0 optAll through index 18
     * optAllWeapons; showSettings, Save and setting records 1 to 19 all depend on this order.
     */
    public static boolean optAll;
    public static boolean optYen;
    public static boolean optEvents;
    public static boolean optHp1;
    public static boolean optHp10;
    public static boolean optHp30;
    public static boolean optHp50;
    public static boolean optHp70;
    public static boolean optMp1;
    public static boolean optMp10;
    public static boolean optMp30;
    public static boolean optMp50;
    public static boolean optMp70;
    public static boolean optGem1;
    public static boolean optGem2;
    public static boolean optGem3;
    public static boolean optGem4;
    public static boolean optGem5;
    public static boolean optAllWeapons;
    /**
     * In-memory custom pick list of ItemEntry values; it matches "chipItemOption" after
     * loadSettings, addOption or a successful Done.
     */
    public static ObjectList items;
    private ChoiceGroup filterGroup;
    private List optionList;
    private String[] filterLabels;
    /**
     * Same length as filterLabels, with every slot left null, so the choices show without icons.
     */
    private Image[] filterIcons;
    /**
     * Numeric field of up to 5 characters; Save reads it only when rangeGroup index 1 is selected.
     */
    private TextField rangeField;
    /**
     * Index 1 selected is stored as ChipConfig.pickRangeLimited true; index 0 means the range is
     * not limited.
     */
    private ChoiceGroup rangeGroup;
    /**
     * Icon for each custom-list row; if loading fails it keeps its previous value, which may be
     * null.
     */
    private Image image;

    static {
        // Registers with Static under 51, then cinitclone sets the default flags and an empty item
        // list.
        Static.regClass(51);
        cinitclone();
    }

    /**
     * Builds the form once: range choice, range field, then the filter group, with Save, Cancel
     * and Advanced. Done and Delete are attached to the custom list later. Cancel has no branch of
     * its own and falls through to returning to the game canvas.
     */
    public ItemSettingsScreen() {
        this.form = new Form("C\u00e0i \u0111\u1eb7t nh\u1eb7t \u0111\u1ed3");
        this.saveCommand = new Command("L\u01b0u", Command.OK, 0);
        this.doneCommand = new Command("Xong", Command.BACK, 0);
        this.deleteCommand = new Command("X\u00f3a", Command.OK, 1);
        this.cancelCommand = new Command("H\u1ee7y", Command.CANCEL, 2);
        this.advancedCommand = new Command("N\u00e2ng cao", Command.SCREEN, 1);
        this.filterLabels = new String[]{"T\u1ea5t c\u1ea3", "Y\u00ean",
                "S\u1ef1 ki\u1ec7n & Nhi\u1ec7m v\u1ee5", "B\u00ecnh HP lv 1",
                "B\u00ecnh HP lv 10", "B\u00ecnh HP lv 30",
                "B\u00ecnh HP lv 50", "B\u00ecnh HP lv 70",
                "B\u00ecnh MP lv 1", "B\u00ecnh MP lv 10",
                "B\u00ecnh MP lv 30", "B\u00ecnh MP lv 50",
                "B\u00ecnh MP lv 70", "\u0110\u00e1 c\u1ea5p 1",
                "\u0110\u00e1 c\u1ea5p 2", "\u0110\u00e1 c\u1ea5p 3",
                "\u0110\u00e1 c\u1ea5p 4", "\u0110\u00e1 c\u1ea5p 5", "All V\u0169 Kh\u00ed"};
        // Nineteen slots, one for each filter label.
        this.filterIcons = new Image[19];
        this.rangeField = new TextField("Ph\u1ea1m vi:", "", 5, TextField.NUMERIC);
        this.rangeGroup = new ChoiceGroup("\u2022 Nh\u1eb7t xa:", Choice.EXCLUSIVE,
                new String[]{"To\u00e0n map", "Gi\u1edbi h\u1ea1n"},
                new Image[2]);
        this.filterGroup = new ChoiceGroup("\u2022 L\u1ecdc \u0111\u1ed3:", Choice.MULTIPLE, this.filterLabels, this.filterIcons);
        this.form.append(this.rangeGroup);
        this.form.append(this.rangeField);
        this.form.append(this.filterGroup);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.addCommand(this.advancedCommand);
        this.form.setCommandListener(this);
    }

    /**
     * Builds a new List each time from items, so it always shows the current memory list. With no
     * items, an alert with no timeout is shown instead and optionList is not rebuilt.
     */
    private void showCustomList() {
        if (items.size() > 0) {
            try {
                this.image = Image.createImage("/x1/accept.png");
            } catch (IOException ex) {
            }
            this.optionList = new List("L\u1ecdc \u0111\u1ed3 t\u00f9y ch\u1ecdn", Choice.IMPLICIT);
            for (int i = 0; i < items.size(); ++i) {
                ItemEntry entry = (ItemEntry) items.elementAt(i);

                // Rows read "id: name"; Delete recovers the id by splitting on ":", so this format
                // must stay.
                this.optionList.append(new StringBuffer().append(entry.id).append(": ").append(entry.name).toString(), this.image);
            }
            this.optionList.addCommand(this.doneCommand);
            this.optionList.addCommand(this.deleteCommand);
            this.optionList.setCommandListener(this);
            Display.getDisplay(AngelChip.midlet).setCurrent(this.optionList);
        } else {
            final Alert alert = new Alert("Th\u00f4ng b\u00e1o", "Danh s\u00e1ch tr\u1ed1ng. M\u1edf h\u00e0nh trang ch\u1ecdn m\u00f3n \u0111\u1ed3 b\u1ea1n mu\u1ed1n th\u00eam!", null, AlertType.INFO);

            alert.setTimeout(Alert.FOREVER);
            Display.getDisplay(AngelChip.midlet).setCurrent(alert);
        }
    }

    /**
     * Refills the form from the current statics, so edits that were never saved are discarded on
     * the next visit.
     */
    public final void showSettings() {
        if (!ChipConfig.pickRangeLimited) {
            this.rangeGroup.setSelectedIndex(0, true);
        } else {
            this.rangeGroup.setSelectedIndex(1, true);
        }
        // The stored range is shown even when picking is set to the whole map.
        this.rangeField.setString(Integer.toString(ChipConfig.pickRange));
        this.filterGroup.setSelectedIndex(0, optAll);
        this.filterGroup.setSelectedIndex(1, optYen);
        this.filterGroup.setSelectedIndex(2, optEvents);
        this.filterGroup.setSelectedIndex(3, optHp1);
        this.filterGroup.setSelectedIndex(4, optHp10);
        this.filterGroup.setSelectedIndex(5, optHp30);
        this.filterGroup.setSelectedIndex(6, optHp50);
        this.filterGroup.setSelectedIndex(7, optHp70);
        this.filterGroup.setSelectedIndex(8, optMp1);
        this.filterGroup.setSelectedIndex(9, optMp10);
        this.filterGroup.setSelectedIndex(10, optMp30);
        this.filterGroup.setSelectedIndex(11, optMp50);
        this.filterGroup.setSelectedIndex(12, optMp70);
        this.filterGroup.setSelectedIndex(13, optGem1);
        this.filterGroup.setSelectedIndex(14, optGem2);
        this.filterGroup.setSelectedIndex(15, optGem3);
        this.filterGroup.setSelectedIndex(16, optGem4);
        this.filterGroup.setSelectedIndex(17, optGem5);
        this.filterGroup.setSelectedIndex(18, optAllWeapons);
        Display.getDisplay(AngelChip.midlet).setCurrent(this.form);
    }

    /**
     * For the form: Save and Advanced have their own branches, and any other command returns to
     * the game canvas. For the custom list: Select does nothing, Delete removes the selected row,
     * and the rest, Done included, return to the form.
     */
    public final void commandAction(final Command command, final Displayable displayable) {
        if (displayable == this.form) {
            if (command == this.saveCommand) {
                // The flags are copied into the statics before the range is checked, so a rejected
                // range returns with the new flags already in memory but nothing written to the
                // store.
                ChipConfig.pickRangeLimited = this.rangeGroup.isSelected(1);
                ItemSettingsScreen.optAll = this.filterGroup.isSelected(0);
                ItemSettingsScreen.optYen = this.filterGroup.isSelected(1);
                ItemSettingsScreen.optEvents = this.filterGroup.isSelected(2);
                ItemSettingsScreen.optHp1 = this.filterGroup.isSelected(3);
                ItemSettingsScreen.optHp10 = this.filterGroup.isSelected(4);
                ItemSettingsScreen.optHp30 = this.filterGroup.isSelected(5);
                ItemSettingsScreen.optHp50 = this.filterGroup.isSelected(6);
                ItemSettingsScreen.optHp70 = this.filterGroup.isSelected(7);
                ItemSettingsScreen.optMp1 = this.filterGroup.isSelected(8);
                ItemSettingsScreen.optMp10 = this.filterGroup.isSelected(9);
                ItemSettingsScreen.optMp30 = this.filterGroup.isSelected(10);
                ItemSettingsScreen.optMp50 = this.filterGroup.isSelected(11);
                ItemSettingsScreen.optMp70 = this.filterGroup.isSelected(12);
                ItemSettingsScreen.optGem1 = this.filterGroup.isSelected(13);
                ItemSettingsScreen.optGem2 = this.filterGroup.isSelected(14);
                ItemSettingsScreen.optGem3 = this.filterGroup.isSelected(15);
                ItemSettingsScreen.optGem4 = this.filterGroup.isSelected(16);
                ItemSettingsScreen.optGem5 = this.filterGroup.isSelected(17);
                ItemSettingsScreen.optAllWeapons = this.filterGroup.isSelected(18);
                // Range checks: empty text, a value under 35 or a non-integer each show an error
                // alert and return. For example "20" is rejected and "35" is accepted. With the
                // range unlimited, the field is ignored and pickRange keeps its value.
                if (ChipConfig.pickRangeLimited) {
                    final String rangeText = this.rangeField.getString().trim();
                    if (rangeText.equals("")) {
                        Display.getDisplay(AngelChip.midlet).setCurrent(new Alert("L\u1ed7i", "B\u1ea1n ch\u01b0a nh\u1eadp kho\u1ea3ng c\u00e1ch nh\u1eb7t xa!", null, AlertType.ERROR));
                        return;
                    }
                    try {
                        int range = Integer.parseInt(rangeText);
                        if (range < 35) {
                            Display.getDisplay(AngelChip.midlet).setCurrent(new Alert("L\u1ed7i", "Kho\u1ea3ng c\u00e1ch nh\u1eb7t xa g\u1ea7n th\u1ebf?", null, AlertType.ERROR));
                            return;
                        }
                        ChipConfig.pickRange = range;
                    } catch (NumberFormatException ex) {
                        Display.getDisplay(AngelChip.midlet).setCurrent(new Alert("L\u1ed7i", "Vui l\u00f2ng nh\u1eadp m\u1ed9t s\u1ed1 nguy\u00ean!", null, AlertType.ERROR));
                        return;
                    }
                }
                // Store layout: records 1 to 19 hold the filter flags as "true" or "false", record
                // 20 the limited flag, and record 21 the range in decimal; loadSettings reads the
                // same ids.
                RecordStore store = null;
                try {
                    store = lib.RecordStore.openRecordStore("chipItemSetting", true);
                    // A new store gets 21 one-byte placeholder records so that the setRecord calls
                    // on ids 1 to 21 have records to overwrite; MIDP record ids start at 1.
                    if (store.getNumRecords() < 21) {
                        for (int i = 0; i < 21; ++i) {
                            store.addRecord(new byte[1], 0, 1);
                        }
                    }
                    // String.valueOf gives "true" or "false", and getBytes uses the default
                    // charset, as new String does when loading.
                    final byte[] bytes = String.valueOf(ItemSettingsScreen.optAll).getBytes();
                    final byte[] bytes2 = String.valueOf(ItemSettingsScreen.optYen).getBytes();
                    final byte[] bytes3 = String.valueOf(ItemSettingsScreen.optEvents).getBytes();
                    final byte[] bytes4 = String.valueOf(ItemSettingsScreen.optHp1).getBytes();
                    final byte[] bytes5 = String.valueOf(ItemSettingsScreen.optHp10).getBytes();
                    final byte[] bytes6 = String.valueOf(ItemSettingsScreen.optHp30).getBytes();
                    final byte[] bytes7 = String.valueOf(ItemSettingsScreen.optHp50).getBytes();
                    final byte[] bytes8 = String.valueOf(ItemSettingsScreen.optHp70).getBytes();
                    final byte[] bytes9 = String.valueOf(ItemSettingsScreen.optMp1).getBytes();
                    final byte[] bytes10 = String.valueOf(ItemSettingsScreen.optMp10).getBytes();
                    final byte[] bytes11 = String.valueOf(ItemSettingsScreen.optMp30).getBytes();
                    final byte[] bytes12 = String.valueOf(ItemSettingsScreen.optMp50).getBytes();
                    final byte[] bytes13 = String.valueOf(ItemSettingsScreen.optMp70).getBytes();
                    final byte[] bytes14 = String.valueOf(ItemSettingsScreen.optGem1).getBytes();
                    final byte[] bytes15 = String.valueOf(ItemSettingsScreen.optGem2).getBytes();
                    final byte[] bytes16 = String.valueOf(ItemSettingsScreen.optGem3).getBytes();
                    final byte[] bytes17 = String.valueOf(ItemSettingsScreen.optGem4).getBytes();
                    final byte[] bytes18 = String.valueOf(ItemSettingsScreen.optGem5).getBytes();
                    final byte[] bytes19 = String.valueOf(ItemSettingsScreen.optAllWeapons).getBytes();
                    final byte[] bytes20 = String.valueOf(ChipConfig.pickRangeLimited).getBytes();
                    final byte[] bytes21 = Integer.toString(ChipConfig.pickRange).getBytes();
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
                    store.setRecord(17, bytes17, 0, bytes17.length);
                    store.setRecord(18, bytes18, 0, bytes18.length);
                    store.setRecord(19, bytes19, 0, bytes19.length);
                    store.setRecord(20, bytes20, 0, bytes20.length);
                    store.setRecord(21, bytes21, 0, bytes21.length);
                    store.closeRecordStore();
                } catch (RecordStoreException ex2) {
                    // When a save fails, the screen returns to the game with an alert and the
                    // store is deleted. The next save then starts with fresh placeholders, and
                    // loadSettings finds no settings and keeps the defaults.
                    Display.getDisplay(AngelChip.midlet).setCurrent(GameCanvas2.instance);
                    Alerts.show("L\u1ed7i. Kh\u00f4ng th\u1ec3 l\u01b0u d\u1eef li\u1ec7u!");
                    if (store != null) {
                        deleteStore(store, "chipItemSetting");
                    }
                    return;
                }
                Display.getDisplay(AngelChip.midlet).setCurrent(GameCanvas2.instance);
                Alerts.show("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng");
                // Movement applies the settings and resets its state only after every record has
                // been written.
                Movement.applySettings();
                Movement.resetState();
                return;
            }
            if (command == this.advancedCommand) {
                this.showCustomList();
                return;
            }
            Display.getDisplay(AngelChip.midlet).setCurrent(GameCanvas2.instance);
        } else if (displayable == this.optionList) {
            // Picking a row does nothing; only the commands act on the list.
            if (command == List.SELECT_COMMAND) {
                return;
            }
            if (command == this.deleteCommand) {
                final int selectedIndex = this.optionList.getSelectedIndex();
                // An empty list has nothing selected.
                if (selectedIndex == -1) {
                    return;
                }
                // For the row "123: Sword", parts[0] is "123", which is compared with
                // String.valueOf(entry.id).
                final String[] parts = Movement.split(this.optionList.getString(selectedIndex), ":");
                // Removes the row and only the first matching memory entry; the store changes only
                // when Done is pressed.
                this.optionList.delete(selectedIndex);
                for (int j = 0; j < items.size(); ++j) {
                    final ItemEntry entry = (ItemEntry) items.elementAt(j);
                    if (parts[0].equals(String.valueOf(entry.id))) {
                        items.removeElementAt(j);
                        break;
                    }
                }
                return;
            }
            if (command == this.doneCommand) {
                // Done rebuilds the option store. An existing store is opened without creating
                // one, so a missing store throws and is skipped; otherwise it is deleted. If items
                // is not empty, a new store gets one record per entry, and an empty list leaves no
                // store at all.
                RecordStore oldStore = null;
                RecordStore store = null;
                try {
                    oldStore = lib.RecordStore.openRecordStore("chipItemOption", false);
                } catch (RecordStoreException ex3) {
                }
                if (oldStore != null) {
                    deleteStore(oldStore, "chipItemOption");
                }
                if (items.size() > 0) {
                    try {
                        store = lib.RecordStore.openRecordStore("chipItemOption", true);
                        for (int k = 0; k < items.size(); ++k) {
                            final ItemEntry entry = (ItemEntry) items.elementAt(k);
                            // Stored as "id:name" without the space shown in the list rows, in
                            // UTF-8.
                            final byte[] record = new StringBuffer().append(entry.id).append(":").append(entry.name).toString().getBytes("UTF-8");
                            store.addRecord(record, 0, record.length);
                        }
                        store.closeRecordStore();
                    } catch (UnsupportedEncodingException ex4) {
                    } catch (RecordStoreException ex5) {
                        // If a write fails, the partial store is deleted, so the list exists only
                        // in memory until the next successful Done.
                        if (store != null) {
                            deleteStore(store, "chipItemOption");
                        }
                    }
                }
            }
            // Every list command other than Select and Delete returns to the form.
            Display.getDisplay(AngelChip.midlet).setCurrent(this.form);
        }
    }

    /**
     * Loads the settings only when the store has at least 21 records; otherwise the defaults from
     * cinitclone stay. It then appends every option record to items, adding to any entries already
     * there instead of replacing them.
     */
    public static void loadSettings() {
        RecordStore settingStore = null;
        RecordStore optionStore = null;
        try {
            // Opening without create means a missing store throws; settingStore stays null, so
            // nothing is deleted.
            settingStore = lib.RecordStore.openRecordStore("chipItemSetting", false);
            if (settingStore != null && settingStore.getNumRecords() >= 21) {
                // Decodes with the default charset, matching the getBytes calls that Save uses.
                final String s = new String(settingStore.getRecord(1));
                final String s2 = new String(settingStore.getRecord(2));
                final String s3 = new String(settingStore.getRecord(3));
                final String s4 = new String(settingStore.getRecord(4));
                final String s5 = new String(settingStore.getRecord(5));
                final String s6 = new String(settingStore.getRecord(6));
                final String s7 = new String(settingStore.getRecord(7));
                final String s8 = new String(settingStore.getRecord(8));
                final String s9 = new String(settingStore.getRecord(9));
                final String s10 = new String(settingStore.getRecord(10));
                final String s11 = new String(settingStore.getRecord(11));
                final String s12 = new String(settingStore.getRecord(12));
                final String s13 = new String(settingStore.getRecord(13));
                final String s14 = new String(settingStore.getRecord(14));
                final String s15 = new String(settingStore.getRecord(15));
                final String s16 = new String(settingStore.getRecord(16));
                final String s17 = new String(settingStore.getRecord(17));
                final String s18 = new String(settingStore.getRecord(18));
                final String s19 = new String(settingStore.getRecord(19));
                final String s20 = new String(settingStore.getRecord(20));
                final String s21 = new String(settingStore.getRecord(21));
                ItemSettingsScreen.optAll = s.equals("true");
                ItemSettingsScreen.optYen = s2.equals("true");
                ItemSettingsScreen.optEvents = s3.equals("true");
                ItemSettingsScreen.optHp1 = s4.equals("true");
                ItemSettingsScreen.optHp10 = s5.equals("true");
                ItemSettingsScreen.optHp30 = s6.equals("true");
                ItemSettingsScreen.optHp50 = s7.equals("true");
                ItemSettingsScreen.optHp70 = s8.equals("true");
                ItemSettingsScreen.optMp1 = s9.equals("true");
                ItemSettingsScreen.optMp10 = s10.equals("true");
                ItemSettingsScreen.optMp30 = s11.equals("true");
                ItemSettingsScreen.optMp50 = s12.equals("true");
                ItemSettingsScreen.optMp70 = s13.equals("true");
                ItemSettingsScreen.optGem1 = s14.equals("true");
                ItemSettingsScreen.optGem2 = s15.equals("true");
                ItemSettingsScreen.optGem3 = s16.equals("true");
                ItemSettingsScreen.optGem4 = s17.equals("true");
                ItemSettingsScreen.optGem5 = s18.equals("true");
                ItemSettingsScreen.optAllWeapons = s19.equals("true");
                ChipConfig.pickRangeLimited = s20.equals("true");
                ChipConfig.pickRange = Integer.parseInt(s21);
                settingStore.closeRecordStore();
            }
        } catch (RecordStoreException ex) {
            if (settingStore != null) {
                // A store that can't be read is deleted, so the next Save rebuilds it from
                // placeholders.
                deleteStore(settingStore, "chipItemSetting");
            }
        }
        try {
            optionStore = lib.RecordStore.openRecordStore("chipItemOption", false);
            if (optionStore != null && optionStore.getNumRecords() > 0) {
                // Reads record ids 1 to getNumRecords(), the ids that addRecord gives in a store
                // that was only ever appended to.
                for (int i = 1; i <= optionStore.getNumRecords(); ++i) {
                    // The record "123:Sword" becomes id 123, parsed as a short, with the name
                    // "Sword".
                    final String[] parts = Movement.split(new String(optionStore.getRecord(i), "UTF-8"), ":");
                    // A record with a non-numeric id throws NumberFormatException, which ends the
                    // loop; entries read before it stay in items.
                    final ItemEntry entry = new ItemEntry(Short.parseShort(parts[0]), parts[1]);
                    items.addElement(entry);
                }
                optionStore.closeRecordStore();
            }
        } catch (NumberFormatException ex3) {
        } catch (UnsupportedEncodingException ex4) {
        } catch (RecordStoreException ex5) {
            if (optionStore != null) {
                deleteStore(optionStore, "chipItemOption");
            }
        }
    }

    /** Closes the store first, since an open store cannot be deleted. */
    public static void deleteStore(final RecordStore store, final String name) {
        // Errors while closing are ignored so that the delete is still attempted.
        try {
            store.closeRecordStore();
        } catch (RecordStoreException ex) {
        }
        deleteStore(name);
    }

    public static void deleteStore(final String name) {
        try {
            // Errors, such as the store not existing, are ignored.
            lib.RecordStore.deleteRecordStore(name);
        } catch (RecordStoreException ex) {
        }
    }

    /**
     * An id already in items shows an alert and changes nothing. Otherwise one "id:name" record is
     * appended to the store, which is created if needed, and the entry is added to items only
     * after that write succeeds.
     */
    public static void addOption(final short id, final String name) {
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); ++i) {
                final ItemEntry entry = (ItemEntry) items.elementAt(i);
                if (entry.id == id) {
                    Alerts.show(new StringBuffer().append(name).append(" \u0111\u00e3 c\u00f3 trong danh s\u00e1ch.").toString());
                    return;
                }
            }
        }
        // Uses the same "id:name" form that loadSettings splits on ":".
        final String record = new StringBuffer().append(id).append(":").append(name).toString();
        RecordStore store = null;
        try {
            store = lib.RecordStore.openRecordStore("chipItemOption", true);
            final byte[] bytes = record.getBytes("UTF-8");
            store.addRecord(bytes, 0, bytes.length);
            items.addElement(new ItemEntry(id, name));
            Alerts.show(new StringBuffer().append("\u0110\u00e3 th\u00eam ").append(name).append(" v\u00e0o d.s nh\u1eb7t \u0111\u1ed3 t\u00f9y ch\u1ecdn.").toString());
            store.closeRecordStore();
        } catch (UnsupportedEncodingException ex) {
        } catch (RecordStoreException ex) {
            if (store != null) {
                // If the write fails, the store is deleted, which also removes the entries saved
                // earlier.
                deleteStore(store, "chipItemOption");
            }
        }
    }

    /**
     * Default flags and an empty list; loadSettings replaces them with stored values when those
     * exist.
     */
    public static void cinitclone() {
        ItemSettingsScreen.optAll = false;
        ItemSettingsScreen.optYen = true;
        ItemSettingsScreen.optEvents = true;
        ItemSettingsScreen.optHp1 = false;
        ItemSettingsScreen.optHp10 = true;
        ItemSettingsScreen.optHp30 = true;
        ItemSettingsScreen.optHp50 = true;
        ItemSettingsScreen.optHp70 = true;
        ItemSettingsScreen.optMp1 = false;
        ItemSettingsScreen.optMp10 = true;
        ItemSettingsScreen.optMp30 = true;
        ItemSettingsScreen.optMp50 = true;
        ItemSettingsScreen.optMp70 = true;
        ItemSettingsScreen.optGem1 = false;
        ItemSettingsScreen.optGem2 = false;
        ItemSettingsScreen.optGem3 = true;
        ItemSettingsScreen.optGem4 = true;
        ItemSettingsScreen.optGem5 = true;
        ItemSettingsScreen.optAllWeapons = true;
        items = new ObjectList();
    }

    /**
     * Sets every flag to false and items to null; showCustomList, addOption and loadSettings then
     * need cinitclone to run first.
     */
    public static void clears() {
        ItemSettingsScreen.optAll = false;
        ItemSettingsScreen.optYen = false;
        ItemSettingsScreen.optEvents = false;
        ItemSettingsScreen.optHp1 = false;
        ItemSettingsScreen.optHp10 = false;
        ItemSettingsScreen.optHp30 = false;
        ItemSettingsScreen.optHp50 = false;
        ItemSettingsScreen.optHp70 = false;
        ItemSettingsScreen.optMp1 = false;
        ItemSettingsScreen.optMp10 = false;
        ItemSettingsScreen.optMp30 = false;
        ItemSettingsScreen.optMp50 = false;
        ItemSettingsScreen.optMp70 = false;
        ItemSettingsScreen.optGem1 = false;
        ItemSettingsScreen.optGem2 = false;
        ItemSettingsScreen.optGem3 = false;
        ItemSettingsScreen.optGem4 = false;
        ItemSettingsScreen.optGem5 = false;
        ItemSettingsScreen.optAllWeapons = false;
        ItemSettingsScreen.items = null;
    }


}
