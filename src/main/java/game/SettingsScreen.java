/*
 * Builds a form of bot options, three numeric thresholds and five training toggles, and moves
 * values between it and the static state in BotController, Settings and Entity. loadSettings
 * copies the current state into the widgets and then makes the form current. In commandAction,
 * save copies each choice back, clamps or rounds the numeric fields, writes sixteen values as text
 * to the chipOtherSetting record store and then reloads Config. Any other command returns to the
 * game canvas without applying the edits.
 */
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
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Display;
import lib.Form;

public final class SettingsScreen implements CommandListener {

    public static SettingsScreen instance;
    private Form form;
    private Command saveCommand;
    private Command cancelCommand;
    private ChoiceGroup optionsGroup;
    private TextField foodField;
    private TextField hpField;
    private TextField mpField;
    private ChoiceGroup trainGroup;

    static {
        Static.regClass(44);
        cinitclone();
    }

    /**
     * Only builds the widgets; they stay unchecked and empty until loadSettings fills them from
     * the current state.
     */
    public SettingsScreen() {
        form = new Form("Cài đặt chung");
        // The priority orders the commands on the softkeys.
        saveCommand = new Command("Lưu", Command.OK, 0);
        cancelCommand = new Command("Hủy", Command.CANCEL, 1);
        // Any number of entries can be checked. Entry order is tied to
        // indices 0..7 in loadSettings and commandAction and to the record numbers written on
        // save.
        optionsGroup = new ChoiceGroup("Cài đặt", Choice.MULTIPLE, new String[]{
            "Auto tin nhắn riêng",
            "Tự sát khi hết MP",
            "Vô hiệu hóa T.B.L",
            "Dùng chiêu hỗ trợ",
            "Auto mua thức ăn",
            "Auto dùng HP",
            "Auto dùng MP",
            "Báo boss"}, new Image[8]);
        // Each numeric field takes at most two characters, so a typed value can reach 99 before
        // commandAction clamps or rounds it.
        foodField = new TextField("Mua và dùng thức ăn cấp:", "", 2, TextField.NUMERIC);
        hpField = new TextField("Dùng HP khi còn dưới:", "", 2, TextField.NUMERIC);
        mpField = new TextField("Dùng MP khi còn dưới:", "", 2, TextField.NUMERIC);
        // Entry i maps to Settings.trainFlags[i] and is saved to record 11 + i.
        trainGroup = new ChoiceGroup("Auto luyện đá", Choice.MULTIPLE, new String[]{
            "Luyện đá 4",
            "Luyện đá 5",
            "Luyện đá 6",
            "Luyện đá 7",
            "Luyện đá 8"}, new Image[5]);
        form.append(optionsGroup);
        form.append(foodField);
        form.append(hpField);
        form.append(mpField);
        form.append(trainGroup);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
    }

    public final void loadSettings() {
        // A zero food threshold is taken as never set, so defaults are loaded before any widget
        // reads the thresholds.
        if (Settings.thresholds[0] == 0) {
            Settings.loadDefaults();
        }

        optionsGroup.setSelectedIndex(0, BotController.autoPrivateMsg);
        optionsGroup.setSelectedIndex(1, BotController.suicideWhenEmptyMp);
        optionsGroup.setSelectedIndex(2, BotController.disableTbl);
        optionsGroup.setSelectedIndex(3, Settings.optionFlags[0]);
        optionsGroup.setSelectedIndex(4, Settings.autoBuyFood);
        optionsGroup.setSelectedIndex(5, Settings.optionFlags[1]);
        optionsGroup.setSelectedIndex(6, Settings.optionFlags[2]);
        optionsGroup.setSelectedIndex(7, Settings.bossAlert);
        // Thresholds are shown as decimal text, so a stored 20 appears as "20" and can be edited
        // in place.
        foodField.setString(Integer.toString(Settings.thresholds[0]));
        hpField.setString(Integer.toString(Settings.thresholds[1]));
        mpField.setString(Integer.toString(Settings.thresholds[2]));
        trainGroup.setSelectedIndex(0, Settings.trainFlags[0]);
        trainGroup.setSelectedIndex(1, Settings.trainFlags[1]);
        trainGroup.setSelectedIndex(2, Settings.trainFlags[2]);
        trainGroup.setSelectedIndex(3, Settings.trainFlags[3]);
        trainGroup.setSelectedIndex(4, Settings.trainFlags[4]);
        // The form is made current only after every widget is set, so it never appears half
        // filled.
        showScreen(form);
    }

    private static void showScreen(Displayable screen) {
        Display.getDisplay(AngelChip.instance).setCurrent(screen);
    }

    /**
     * Any command other than save falls through to the last showScreen, so changes made on the
     * form are dropped and the static fields keep their old values.
     */
    public final void commandAction(Command command, Displayable unused) {
        RecordStore store = null;
        String foodText;
        String hpText;
        String mpText;

        if (command == saveCommand) {
            BotController.autoPrivateMsg = optionsGroup.isSelected(0);
            BotController.suicideWhenEmptyMp = optionsGroup.isSelected(1);
            BotController.disableTbl = optionsGroup.isSelected(2);
            // The chained assignment keeps the Entity flag and the Settings flag equal, so the
            // live flag and the saved flag both take the new choice.
            Entity.useSupport = Settings.optionFlags[0] = optionsGroup.isSelected(3);
            Settings.autoBuyFood = optionsGroup.isSelected(4);
            Entity.autoHp = Settings.optionFlags[1] = optionsGroup.isSelected(5);
            Entity.autoMp = Settings.optionFlags[2] = optionsGroup.isSelected(6);
            Settings.bossAlert = optionsGroup.isSelected(7);
            // Trimming makes a field of only spaces count as empty below, which leaves its old
            // threshold in place.
            foodText = foodField.getString().trim();
            hpText = hpField.getString().trim();
            mpText = mpField.getString().trim();
            Settings.trainFlags[0] = trainGroup.isSelected(0);
            Settings.trainFlags[1] = trainGroup.isSelected(1);
            Settings.trainFlags[2] = trainGroup.isSelected(2);
            Settings.trainFlags[3] = trainGroup.isSelected(3);
            Settings.trainFlags[4] = trainGroup.isSelected(4);

            // The food level is rounded down to a multiple of ten from 10 to 70, or set to 1 below
            // 10, and is kept only if the player's level reaches it; otherwise loadDefaults runs.
            // For example, 35 at player level 40 becomes 30 and sets Entity.foodLevel to 30, while
            // 35 at level 25 calls loadDefaults instead.
            if (!foodText.equals("")) {
                try {
                    Settings.thresholds[0] = Integer.parseInt(foodText);

                    // Anything under 10, negative input included, becomes level 1 with no check of
                    // the player's level.
                    if (Settings.thresholds[0] < 10) {
                        Settings.thresholds[0] = 1;
                        Entity.foodLevel = 1;
                    } else if (Settings.thresholds[0] >= 10 && Settings.thresholds[0] < 20) {
                        if (Entity.getPlayer().level < 10) {
                            Settings.loadDefaults();
                        } else {
                            Settings.thresholds[0] = 10;
                            Entity.foodLevel = 10;
                        }
                    } else if (Settings.thresholds[0] >= 20 && Settings.thresholds[0] < 30) {
                        if (Entity.getPlayer().level < 20) {
                            Settings.loadDefaults();
                        } else {
                            Settings.thresholds[0] = 20;
                            Entity.foodLevel = 20;
                        }
                    } else if (Settings.thresholds[0] >= 30 && Settings.thresholds[0] < 40) {
                        if (Entity.getPlayer().level < 30) {
                            Settings.loadDefaults();
                        } else {
                            Settings.thresholds[0] = 30;
                            Entity.foodLevel = 30;
                        }
                    } else if (Settings.thresholds[0] >= 40 && Settings.thresholds[0] < 50) {
                        if (Entity.getPlayer().level < 40) {
                            Settings.loadDefaults();
                        } else {
                            Settings.thresholds[0] = 40;
                            Entity.foodLevel = 40;
                        }
                    } else if (Settings.thresholds[0] >= 50 && Settings.thresholds[0] < 60) {
                        if (Entity.getPlayer().level < 50) {
                            Settings.loadDefaults();
                        } else {
                            Settings.thresholds[0] = 50;
                            Entity.foodLevel = 50;
                        }
                    } else if (Settings.thresholds[0] >= 60 && Settings.thresholds[0] < 70) {
                        if (Entity.getPlayer().level < 60) {
                            Settings.loadDefaults();
                        } else {
                            Settings.thresholds[0] = 60;
                            Entity.foodLevel = 60;
                        }
                    } else if (Entity.getPlayer().level < 70) {
                        Settings.loadDefaults();
                    } else {
                        Settings.thresholds[0] = 70;
                        Entity.foodLevel = 70;
                    }
                } catch (NumberFormatException e) {
                    // Text that does not parse as an int, such as a lone minus sign, also falls
                    // back to loadDefaults.
                    Settings.loadDefaults();
                }
            }

            // The HP percent is clamped to 10..90 and copied into Entity.hpPercent; for example, 5
            // becomes 10 and 95 becomes 90.
            if (!hpText.equals("")) {
                try {
                    Settings.thresholds[1] = Integer.parseInt(hpText);

                    if (Settings.thresholds[1] < 10) {
                        Settings.thresholds[1] = 10;
                    }

                    if (Settings.thresholds[1] > 90) {
                        Settings.thresholds[1] = 90;
                    }

                    Entity.hpPercent = Settings.thresholds[1];
                } catch (NumberFormatException e) {
                    // Unparseable text sets both the saved and the live HP percent to 20.
                    Settings.thresholds[1] = 20;
                    Entity.hpPercent = 20;
                }
            }

            // Uses the same 10..90 clamp and fallback of 20 as HP, applied to thresholds[2] and
            // Entity.mpPercent.
            if (!mpText.equals("")) {
                try {
                    Settings.thresholds[2] = Integer.parseInt(mpText);

                    if (Settings.thresholds[2] < 10) {
                        Settings.thresholds[2] = 10;
                    }

                    if (Settings.thresholds[2] > 90) {
                        Settings.thresholds[2] = 90;
                    }

                    Entity.mpPercent = Settings.thresholds[2];
                } catch (NumberFormatException e) {
                    Settings.thresholds[2] = 20;
                    Entity.mpPercent = 20;
                }
            }

            try {
                // When the store holds fewer than 16 records, sixteen one-byte placeholders are
                // added first, so a new store has record ids 1..16 for the setRecord calls below.
                if ((store = lib.RecordStore.openRecordStore("chipOtherSetting", true)).getNumRecords() < 16) {
                    for (int i = 0; i < 16; ++i) {
                        store.addRecord(new byte[1], 0, 1);
                    }
                }

                // Each value is saved as its String.valueOf text: "true" or "false" for flags and
                // decimal digits for thresholds. Code that reads these records must parse that
                // text.
                byte[] autoPrivateMsg = String.valueOf(BotController.autoPrivateMsg).getBytes();
                byte[] suicide = String.valueOf(BotController.suicideWhenEmptyMp).getBytes();
                byte[] disableTbl = String.valueOf(BotController.disableTbl).getBytes();
                byte[] support = String.valueOf(Settings.optionFlags[0]).getBytes();
                byte[] buyFood = String.valueOf(Settings.autoBuyFood).getBytes();
                byte[] autoHp = String.valueOf(Settings.optionFlags[1]).getBytes();
                byte[] autoMp = String.valueOf(Settings.optionFlags[2]).getBytes();
                byte[] foodLevel = String.valueOf(Settings.thresholds[0]).getBytes();
                byte[] hpPercent = String.valueOf(Settings.thresholds[1]).getBytes();
                byte[] mpPercent = String.valueOf(Settings.thresholds[2]).getBytes();
                byte[] train4 = String.valueOf(Settings.trainFlags[0]).getBytes();
                byte[] train5 = String.valueOf(Settings.trainFlags[1]).getBytes();
                byte[] train6 = String.valueOf(Settings.trainFlags[2]).getBytes();
                byte[] train7 = String.valueOf(Settings.trainFlags[3]).getBytes();
                byte[] train8 = String.valueOf(Settings.trainFlags[4]).getBytes();
                byte[] bossAlert = String.valueOf(Settings.bossAlert).getBytes();
                // Record ids are fixed: 1..7 follow option entries 0..6, 8 holds the food level, 9
                // and 10 the HP and MP percents, 11..15 the training flags and 16 the boss alert,
                // which is option entry 7.
                store.setRecord(1, autoPrivateMsg, 0, autoPrivateMsg.length);
                store.setRecord(2, suicide, 0, suicide.length);
                store.setRecord(3, disableTbl, 0, disableTbl.length);
                store.setRecord(4, support, 0, support.length);
                store.setRecord(5, buyFood, 0, buyFood.length);
                store.setRecord(6, autoHp, 0, autoHp.length);
                store.setRecord(7, autoMp, 0, autoMp.length);
                store.setRecord(8, foodLevel, 0, foodLevel.length);
                store.setRecord(9, hpPercent, 0, hpPercent.length);
                store.setRecord(10, mpPercent, 0, mpPercent.length);
                store.setRecord(11, train4, 0, train4.length);
                store.setRecord(12, train5, 0, train5.length);
                store.setRecord(13, train6, 0, train6.length);
                store.setRecord(14, train7, 0, train7.length);
                store.setRecord(15, train8, 0, train8.length);
                store.setRecord(16, bossAlert, 0, bossAlert.length);
                store.closeRecordStore();
            } catch (RecordStoreException e) {
                // On any store failure the canvas is restored before the error message. If the
                // store was opened, it is passed to ItemSettingsScreen.deleteStore. The static
                // fields already hold the new values by this point.
                showScreen(ScaledCanvas.instance);
                GameController.showMessage("Lỗi. Không thể lưu dữ liệu!");

                if (store != null) {
                    ItemSettingsScreen.deleteStore(store, "chipOtherSetting");
                }

                // Returning here skips both the success message and Config.reload.
                return;
            }

            showScreen(ScaledCanvas.instance);
            GameController.showMessage("Lưu cài đặt thành công");
            // Config.reload runs only after every record has been written and the store closed.
            Config.reload();
            return;
        }

        showScreen(ScaledCanvas.instance);
    }

    public static void cinitclone() {
    }

    /**
     * Drops the shared instance; nothing in this class assigns it again.
     */
    public static void clears() {
        instance = null;
    }
}
