package game;

import game.main.AngelChip;
import game.main.GameController;
import game.main.ScaledCanvas;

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

public final class ItemSettingsScreen implements CommandListener {
    private Form form;
    private Command saveCommand;
    private Command doneCommand;
    private Command deleteCommand;
    private Command cancelCommand;
    private Command advancedCommand;
    public static boolean allItemsFlag;
    public static boolean stationaryFlag;
    public static boolean eventFlag;
    public static boolean hpLv1Flag;
    public static boolean hpLv10Flag;
    public static boolean hpLv30Flag;
    public static boolean hpLv50Flag;
    public static boolean hpLv70Flag;
    public static boolean mpLv1Flag;
    public static boolean mpLv10Flag;
    public static boolean mpLv30Flag;
    public static boolean mpLv50Flag;
    public static boolean mpLv70Flag;
    public static boolean lv1Flag;
    public static boolean lv2Flag;
    public static boolean lv3Flag;
    public static boolean lv4Flag;
    public static boolean lv5Flag;
    public static boolean allWeaponFlag;
    public static MenuList items;
    private ChoiceGroup filterGroup;
    private Image acceptImage;
    private List itemList;
    private String[] optionLabels;
    private Image[] optionImages;
    private TextField rangeField;
    private ChoiceGroup rangeGroup;

    static {
        Static.regClass(51);
        cinitclone();
    }

    public ItemSettingsScreen() {
        this.form = new Form("Cài đặt nhặt đồ");
        this.saveCommand = new Command("Lưu", Command.OK, 0);
        this.doneCommand = new Command("Xong", Command.BACK, 0);
        this.deleteCommand = new Command("Xóa", Command.OK, 1);
        this.cancelCommand = new Command("Hủy", Command.CANCEL, 2);
        this.advancedCommand = new Command("Nâng cao", Command.SCREEN, 1);

        this.optionLabels = new String[] { 
            "Tất cả", "Yên", "Sự kiện & Nhiệm vụ", "Bình HP lv 1", 
            "Bình HP lv 10", "Bình HP lv 30", "Bình HP lv 50", "Bình HP lv 70",
            "Bình MP lv 1", "Bình MP lv 10", "Bình MP lv 30", "Bình MP lv 50",
            "Bình MP lv 70", "Đá cấp 1", "Đá cấp 2", "Đá cấp 3",
            "Đá cấp 4", "Đá cấp 5", "All Vũ Khí"
        };
        this.optionImages = new Image[19];
        this.rangeField = new TextField("Phạm vi:", "", 5, TextField.NUMERIC);
        this.rangeGroup = new ChoiceGroup("• Nhặt xa:", Choice.EXCLUSIVE, new String[] { "Toàn map", "Giới hạn" }, new Image[2]);
        this.filterGroup = new ChoiceGroup("• Lọc đồ:", Choice.MULTIPLE, this.optionLabels, this.optionImages);
        
        this.form.append(this.rangeGroup);
        this.form.append(this.filterGroup);
        this.form.append(this.rangeField);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.addCommand(this.advancedCommand);
        this.form.setCommandListener(this);
    }

    private void showOptionList() {
        if (items.size() > 0) {
            try {
                acceptImage = Image.createImage("/x1/accept.png");
            } catch (IOException e) {
            }
            itemList = new List("Lọc đồ tùy chọn", List.IMPLICIT);
            
            for (int i = 0; i < items.size(); i++) {
                NameEntry item = (NameEntry) items.elementAt(i);
                itemList.append(item.code + ": " + item.name, acceptImage);
            }
            itemList.addCommand(doneCommand);
            itemList.addCommand(deleteCommand);
            itemList.setCommandListener(this);
            Display.getDisplay(AngelChip.instance).setCurrent(itemList);
        } else {
            Alert alert = new Alert("Thông báo", "Danh sách trống. Mở hành trang chọn món đồ bạn muốn thêm!", null, 
                    AlertType.INFO);
            alert.setTimeout(Alert.FOREVER);
            Display.getDisplay(AngelChip.instance).setCurrent(alert);
        }
    }

    public final void showSettings() {
        if (!Settings.limitPickupRange) {
            rangeGroup.setSelectedIndex(0, true);
        } else {
            rangeGroup.setSelectedIndex(1, true);
        }
        rangeField.setString(Integer.toString(Settings.pickupRange));

        filterGroup.setSelectedIndex(0, allItemsFlag);
        filterGroup.setSelectedIndex(1, stationaryFlag);
        filterGroup.setSelectedIndex(2, eventFlag);
        filterGroup.setSelectedIndex(3, hpLv1Flag);
        filterGroup.setSelectedIndex(4, hpLv10Flag);
        filterGroup.setSelectedIndex(5, hpLv30Flag);
        filterGroup.setSelectedIndex(6, hpLv50Flag);
        filterGroup.setSelectedIndex(7, hpLv70Flag);
        filterGroup.setSelectedIndex(8, mpLv1Flag);
        filterGroup.setSelectedIndex(9, mpLv10Flag);
        filterGroup.setSelectedIndex(10, mpLv30Flag);
        filterGroup.setSelectedIndex(11, mpLv50Flag);
        filterGroup.setSelectedIndex(12, mpLv70Flag);
        filterGroup.setSelectedIndex(13, lv1Flag);
        filterGroup.setSelectedIndex(14, lv2Flag);
        filterGroup.setSelectedIndex(15, lv3Flag);
        filterGroup.setSelectedIndex(16, lv4Flag);
        filterGroup.setSelectedIndex(17, lv5Flag);
        filterGroup.setSelectedIndex(18, allWeaponFlag);
        
        Display.getDisplay(AngelChip.instance).setCurrent(form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (displayable == form) {
            if (command == saveCommand) {
                int range;
                RecordStore recordStore = null;
                
                Settings.limitPickupRange = rangeGroup.isSelected(1);
                allItemsFlag = filterGroup.isSelected(0);
                stationaryFlag = filterGroup.isSelected(1);
                eventFlag = filterGroup.isSelected(2);
                hpLv1Flag = filterGroup.isSelected(3);
                hpLv10Flag = filterGroup.isSelected(4);
                hpLv30Flag = filterGroup.isSelected(5);
                hpLv50Flag = filterGroup.isSelected(6);
                hpLv70Flag = filterGroup.isSelected(7);
                mpLv1Flag = filterGroup.isSelected(8);
                mpLv10Flag = filterGroup.isSelected(9);
                mpLv30Flag = filterGroup.isSelected(10);
                mpLv50Flag = filterGroup.isSelected(11);
                mpLv70Flag = filterGroup.isSelected(12);
                lv1Flag = filterGroup.isSelected(13);
                lv2Flag = filterGroup.isSelected(14);
                lv3Flag = filterGroup.isSelected(15);
                lv4Flag = filterGroup.isSelected(16);
                lv5Flag = filterGroup.isSelected(17);
                allWeaponFlag = filterGroup.isSelected(18);
                
                if (Settings.limitPickupRange) {
                    String rangeStr = rangeField.getString().trim();
                    if (rangeStr.equals("")) {
                        Display.getDisplay(AngelChip.instance).setCurrent(new Alert("Lỗi", "Bạn chưa nhập khoảng cách nhặt xa!", null, 
                                AlertType.ERROR));
                        return;
                    }
                    try {
                        range = Integer.parseInt(rangeStr);
                        if (range < 35) {
                            Display.getDisplay(AngelChip.instance).setCurrent(new Alert("Lỗi", "Khoảng cách nhặt xa gần thế?", null, 
                                    AlertType.ERROR));
                            return;
                        }
                        Settings.pickupRange = range;
                    } catch (NumberFormatException e) {
                        Display.getDisplay(AngelChip.instance).setCurrent(new Alert("Lỗi", "Vui lòng nhập một số nguyên!", null, 
                                AlertType.ERROR));
                        return;
                    }
                }
                
                try {
                    recordStore = lib.RecordStore.openRecordStore("chipItemSetting", true);
                    if (recordStore.getNumRecords() < 21) {
                        for (int i = 0; i < 21; i++) {
                            byte[] res = new byte[1];
                            recordStore.addRecord(res, 0, res.length);
                        }
                    }
                    byte[] all = String.valueOf(ItemSettingsScreen.allItemsFlag).getBytes();
                    byte[] stationary = String.valueOf(ItemSettingsScreen.stationaryFlag).getBytes();
                    byte[] event = String.valueOf(ItemSettingsScreen.eventFlag).getBytes();
                    byte[] hpLv1 = String.valueOf(ItemSettingsScreen.hpLv1Flag).getBytes();
                    byte[] hpLv10 = String.valueOf(ItemSettingsScreen.hpLv10Flag).getBytes();
                    byte[] hpLv30 = String.valueOf(ItemSettingsScreen.hpLv30Flag).getBytes();
                    byte[] hpLv50 = String.valueOf(ItemSettingsScreen.hpLv50Flag).getBytes();
                    byte[] hpLv70 = String.valueOf(ItemSettingsScreen.hpLv70Flag).getBytes();
                    byte[] mpLv1 = String.valueOf(ItemSettingsScreen.mpLv1Flag).getBytes();
                    byte[] mpLv10 = String.valueOf(ItemSettingsScreen.mpLv10Flag).getBytes();
                    byte[] mpLv30 = String.valueOf(ItemSettingsScreen.mpLv30Flag).getBytes();
                    byte[] mpLv50 = String.valueOf(ItemSettingsScreen.mpLv50Flag).getBytes();
                    byte[] mpLv70 = String.valueOf(ItemSettingsScreen.mpLv70Flag).getBytes();
                    byte[] lv1 = String.valueOf(ItemSettingsScreen.lv1Flag).getBytes();
                    byte[] lv2 = String.valueOf(ItemSettingsScreen.lv2Flag).getBytes();
                    byte[] lv3 = String.valueOf(ItemSettingsScreen.lv3Flag).getBytes();
                    byte[] lv4 = String.valueOf(ItemSettingsScreen.lv4Flag).getBytes();
                    byte[] lv5 = String.valueOf(ItemSettingsScreen.lv5Flag).getBytes();
                    byte[] allWeapon = String.valueOf(ItemSettingsScreen.allWeaponFlag).getBytes();
                    byte[] limitRange = String.valueOf(Settings.limitPickupRange).getBytes();
                    byte[] rangeText = Integer.toString(Settings.pickupRange).getBytes();
                    
                    recordStore.setRecord(1, all, 0, all.length);
                    recordStore.setRecord(2, stationary, 0, stationary.length);
                    recordStore.setRecord(3, event, 0, event.length);
                    recordStore.setRecord(4, hpLv1, 0, hpLv1.length);
                    recordStore.setRecord(5, hpLv10, 0, hpLv10.length);
                    recordStore.setRecord(6, hpLv30, 0, hpLv30.length);
                    recordStore.setRecord(7, hpLv50, 0, hpLv50.length);
                    recordStore.setRecord(8, hpLv70, 0, hpLv70.length);
                    recordStore.setRecord(9, mpLv1, 0, mpLv1.length);
                    recordStore.setRecord(10, mpLv10, 0, mpLv10.length);
                    recordStore.setRecord(11, mpLv30, 0, mpLv30.length);
                    recordStore.setRecord(12, mpLv50, 0, mpLv50.length);
                    recordStore.setRecord(13, mpLv70, 0, mpLv70.length);
                    recordStore.setRecord(14, lv1, 0, lv1.length);
                    recordStore.setRecord(15, lv2, 0, lv2.length);
                    recordStore.setRecord(16, lv3, 0, lv3.length);
                    recordStore.setRecord(17, lv4, 0, lv4.length);
                    recordStore.setRecord(18, lv5, 0, lv5.length);
                    recordStore.setRecord(19, allWeapon, 0, allWeapon.length);
                    recordStore.setRecord(20, limitRange, 0, limitRange.length);
                    recordStore.setRecord(21, rangeText, 0, rangeText.length);
                    recordStore.closeRecordStore();
                } catch (RecordStoreException e) {
                    Display.getDisplay(AngelChip.instance).setCurrent(ScaledCanvas.instance);
                    GameController.showInfo("Lỗi. Không thể lưu dữ liệu!");
                    if (recordStore != null) {
                        deleteStore(recordStore, "chipItemSetting");
                    }
                    return;
                }
                Display.getDisplay(AngelChip.instance).setCurrent(ScaledCanvas.instance);
                GameController.showInfo("Lưu cài đặt thành công");
                Config.reload();
            } else if (command == advancedCommand) {
                showOptionList();
            } else {
                Display.getDisplay(AngelChip.instance).setCurrent(ScaledCanvas.instance);
            }
        } else if (displayable == itemList) {
            if (command == List.SELECT_COMMAND) {
                return;
            } else if (command == deleteCommand) {
                int selectedIndex = itemList.getSelectedIndex();
                // An empty list has nothing selected.
                if (selectedIndex == -1) {
                    return;
                }
                String itemLabel = itemList.getString(selectedIndex);
                String[] parts = Config.split(itemLabel, ":");
                itemList.delete(selectedIndex);
                for (int i = 0; i < items.size(); i++) {
                    NameEntry tag = (NameEntry) items.elementAt(i);
                    if (parts[0].equals(String.valueOf(tag.code))) {
                        items.removeElementAt(i);
                        return;
                    }
                }
                return;
            } else if (command == doneCommand) {
                RecordStore recordStore = null;
                RecordStore oldStore;
                try {
                    oldStore = lib.RecordStore.openRecordStore("chipItemOption", false);
                } catch (RecordStoreException e) {
                    oldStore = null;
                }
                if (oldStore != null) {
                    deleteStore(oldStore, "chipItemOption");
                }
                if (items.size() > 0) {
                    try {
                        recordStore = lib.RecordStore.openRecordStore("chipItemOption", true);
                        for (int i = 0; i < items.size(); i++) {
                            NameEntry tag = (NameEntry) items.elementAt(i);
                            String item = tag.code + ":" + tag.name;
                            byte[] res = item.getBytes("UTF-8");
                            recordStore.addRecord(res, 0, res.length);
                        }
                        recordStore.closeRecordStore();
                    } catch (UnsupportedEncodingException e) {
                    } catch (RecordStoreException e) {
                        if (recordStore != null) {
                            deleteStore(recordStore, "chipItemOption");
                        }
                    }
                }
            }
            Display.getDisplay(AngelChip.instance).setCurrent(form);
        }
    }

    public static void loadSettings() {
        RecordStore recordStore = null;
        RecordStore optionStore = null;
        try {
            recordStore = lib.RecordStore.openRecordStore("chipItemSetting", false);
            if (recordStore != null && recordStore.getNumRecords() >= 21) {
                String all = new String(recordStore.getRecord(1));
                String stationary = new String(recordStore.getRecord(2));
                String event = new String(recordStore.getRecord(3));
                String hpLv1 = new String(recordStore.getRecord(4));
                String hpLv10 = new String(recordStore.getRecord(5));
                String hpLv30 = new String(recordStore.getRecord(6));
                String hpLv50 = new String(recordStore.getRecord(7));
                String hpLv70 = new String(recordStore.getRecord(8));
                String mpLv1 = new String(recordStore.getRecord(9));
                String mpLv10 = new String(recordStore.getRecord(10));
                String mpLv30 = new String(recordStore.getRecord(11));
                String mpLv50 = new String(recordStore.getRecord(12));
                String mpLv70 = new String(recordStore.getRecord(13));
                String lv1 = new String(recordStore.getRecord(14));
                String lv2 = new String(recordStore.getRecord(15));
                String lv3 = new String(recordStore.getRecord(16));
                String lv4 = new String(recordStore.getRecord(17));
                String lv5 = new String(recordStore.getRecord(18));
                String allWeapon = new String(recordStore.getRecord(19));
                String limitRange = new String(recordStore.getRecord(20));
                String rangeText = new String(recordStore.getRecord(21));
                
                ItemSettingsScreen.allItemsFlag = all.equals("true");
                ItemSettingsScreen.stationaryFlag = stationary.equals("true");
                ItemSettingsScreen.eventFlag = event.equals("true");
                ItemSettingsScreen.hpLv1Flag = hpLv1.equals("true");
                ItemSettingsScreen.hpLv10Flag = hpLv10.equals("true");
                ItemSettingsScreen.hpLv30Flag = hpLv30.equals("true");
                ItemSettingsScreen.hpLv50Flag = hpLv50.equals("true");
                ItemSettingsScreen.hpLv70Flag = hpLv70.equals("true");
                ItemSettingsScreen.mpLv1Flag = mpLv1.equals("true");
                ItemSettingsScreen.mpLv10Flag = mpLv10.equals("true");
                ItemSettingsScreen.mpLv30Flag = mpLv30.equals("true");
                ItemSettingsScreen.mpLv50Flag = mpLv50.equals("true");
                ItemSettingsScreen.mpLv70Flag = mpLv70.equals("true");
                ItemSettingsScreen.lv1Flag = lv1.equals("true");
                ItemSettingsScreen.lv2Flag = lv2.equals("true");
                ItemSettingsScreen.lv3Flag = lv3.equals("true");
                ItemSettingsScreen.lv4Flag = lv4.equals("true");
                ItemSettingsScreen.lv5Flag = lv5.equals("true");
                ItemSettingsScreen.allWeaponFlag = allWeapon.equals("true");
                Settings.limitPickupRange = limitRange.equals("true");
                Settings.pickupRange = Integer.parseInt(rangeText);
                recordStore.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            if (recordStore != null) {
                deleteStore(recordStore, "chipItemSetting");
            }
        }
        
        try {
            optionStore = lib.RecordStore.openRecordStore("chipItemOption", false);
            if (optionStore != null && optionStore.getNumRecords() > 0) {
                for (int i = 1; i <= optionStore.getNumRecords(); i++) {
                    String item = new String(optionStore.getRecord(i), "UTF-8");
                    String[] parts = Config.split(item, ":");
                    items.addElement(new NameEntry(Short.parseShort(parts[0]), parts[1]));
                }
                optionStore.closeRecordStore();
            }
        } catch (NumberFormatException e) {
        } catch (UnsupportedEncodingException e) {
        } catch (RecordStoreException e) {
            if (optionStore != null) {
                deleteStore(optionStore, "chipItemOption");
            }
        }
    }

    /** Closes the store first, since an open store cannot be deleted. */
    public static void deleteStore(RecordStore recordStore, String recordName) {
        try {
            recordStore.closeRecordStore();
        } catch (RecordStoreException e) {
        }
        deleteStore(recordName);
    }

    public static void deleteStore(String recordName) {
        try {
            lib.RecordStore.deleteRecordStore(recordName);
        } catch (RecordStoreException e) {
        }
    }

    public static void addOption(short code, String name) {
        boolean exists = false;
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                NameEntry tag = (NameEntry) items.elementAt(i);
                if (tag.code == code) {
                    exists = true;
                    break;
                }
            }
            if (exists) {
                GameController.showInfo(name + " đã có trong danh sách.");
                return;
            }
        }
        String item = code + ":" + name;
        RecordStore recordStore = null;
        try {
            recordStore = lib.RecordStore.openRecordStore("chipItemOption", true);
            byte[] res = item.getBytes("UTF-8");
            recordStore.addRecord(res, 0, res.length);
            items.addElement(new NameEntry(code, name));
            GameController.showInfo("Đã thêm " + name + " vào d.s nhặt đồ tùy chọn.");
            recordStore.closeRecordStore();
        } catch (UnsupportedEncodingException e) {
        } catch (RecordStoreException e) {
            if (recordStore != null) {
                deleteStore(recordStore, "chipItemOption");
            }
        }
    }

    public static void cinitclone() {
        allItemsFlag = false;
        stationaryFlag = true;
        eventFlag = true;
        hpLv1Flag = false;
        hpLv10Flag = true;
        hpLv30Flag = true;
        hpLv50Flag = true;
        hpLv70Flag = true;
        mpLv1Flag = false;
        mpLv10Flag = true;
        mpLv30Flag = true;
        mpLv50Flag = true;
        mpLv70Flag = true;
        lv1Flag = false;
        lv2Flag = false;
        lv3Flag = true;
        lv4Flag = true;
        lv5Flag = true;
        allWeaponFlag = true;
        items = new MenuList();
    }

    public static void clears() {
        allItemsFlag = false;
        stationaryFlag = false;
        eventFlag = false;
        hpLv1Flag = false;
        hpLv10Flag = false;
        hpLv30Flag = false;
        hpLv50Flag = false;
        hpLv70Flag = false;
        mpLv1Flag = false;
        mpLv10Flag = false;
        mpLv30Flag = false;
        mpLv50Flag = false;
        mpLv70Flag = false;
        lv1Flag = false;
        lv2Flag = false;
        lv3Flag = false;
        lv4Flag = false;
        lv5Flag = false;
        allWeaponFlag = false;
        items = null;
    }
}
