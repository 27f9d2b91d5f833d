package game;

import static game.Emulator.DOWN;
import static game.Emulator.FIRE;
import static game.Emulator.SOFT_LEFT;
import static game.Emulator.key;
import static game.Emulator.server;
import static game.Emulator.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import game.main.GameController;
import game.main.ScaledCanvas;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FormsTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.startWithServer();
        Emulator.enterGame("ann", "Ann");
    }

    /** Opens the in-game menu's entry at that index. */
    static void menu(int index) throws Exception {
        key(SOFT_LEFT);
        assertTrue(waitFor(() -> GameController.menu.open));
        for (int i = 0; i < index; i++) {
            key(DOWN);
        }
        key(FIRE);
    }

    static Form form() throws Exception {
        assertTrue(waitFor(() -> Emulator.current() instanceof Form));
        return (Form) Emulator.current();
    }

    static void backOnCanvas() throws Exception {
        assertTrue(waitFor(() -> Emulator.current() == ScaledCanvas.instance));
    }

    static String record(String store, int id) throws Exception {
        RecordStore rs = lib.RecordStore.openRecordStore(store, false);
        String value = new String(rs.getRecord(id));
        rs.closeRecordStore();
        return value;
    }

    @Test
    public void a_generalOptionsSaveClampedValuesAndCancelChangesNothing() throws Exception {
        server.setStats("Ann", 32, 0, 0, 0, 0);
        assertTrue(waitFor(() -> Entity.getPlayer().level == 32));
        menu(0);
        Form f = form();
        assertEquals("1", ((TextField) f.get(1)).getString());
        assertEquals("20", ((TextField) f.get(2)).getString());
        ((ChoiceGroup) f.get(0)).setSelectedIndex(5, true);
        ((TextField) f.get(1)).setString("35");
        ((TextField) f.get(2)).setString("5");
        ((TextField) f.get(3)).setString("95");
        Emulator.command("Lưu");
        backOnCanvas();
        assertTrue(waitFor(() -> GameController.popup == GameController.dialog));
        assertEquals(30, Entity.foodLevel);
        assertEquals(10, Entity.hpPercent);
        assertEquals(90, Entity.mpPercent);
        assertTrue(Entity.autoHp);
        assertEquals("30", record("chipOtherSetting", 8));
        assertEquals("true", record("chipOtherSetting", 6));
        key(FIRE);

        menu(0);
        f = form();
        ((TextField) f.get(2)).setString("50");
        Emulator.command("Hủy");
        backOnCanvas();
        assertEquals(10, Settings.thresholds[1]);

        server.setStats("Ann", 25, 0, 0, 0, 0);
        assertTrue(waitFor(() -> Entity.getPlayer().level == 25));
        menu(0);
        f = form();
        ((TextField) f.get(1)).setString("35");
        ((TextField) f.get(2)).setString("-");
        Emulator.command("Lưu");
        backOnCanvas();
        assertEquals(1, Settings.thresholds[0]);
        assertEquals(20, Settings.thresholds[1]);
        assertEquals("1", record("chipOtherSetting", 8));
        key(FIRE);
    }

    @Test
    public void b_graphicsAndSpeedAreStoredAndAChangedChoiceAsksForARestart() throws Exception {
        menu(1);
        Form f = form();
        assertTrue(((ChoiceGroup) f.get(0)).isSelected(0));
        ((TextField) f.get(2)).setString("150");
        Emulator.command(commandOfType(javax.microedition.lcdui.Command.OK));
        backOnCanvas();
        assertEquals(100, Storage.readInt("AutoProc"));
        assertEquals(0, Config.procDelay);
        assertEquals(5000, Config.procPeriod);
        key(FIRE);

        menu(1);
        f = form();
        ((TextField) f.get(2)).setString("40");
        ((ChoiceGroup) f.get(1)).setSelectedIndex(1, true);
        Emulator.command(commandOfType(javax.microedition.lcdui.Command.OK));
        backOnCanvas();
        assertEquals(3000, Config.procDelay);
        assertEquals(1, Storage.readInt("RotateScreen"));
        assertTrue(waitFor(() -> GameController.popup == GameController.dialog));
        key(FIRE);
        assertTrue(waitFor(() -> Emulator.current() instanceof List));

        Emulator.startGameAndLogIn("ann", "secret");
        assertTrue(RotatableCanvas.rotateScreen);
        assertEquals(ScaledCanvas.instance.getWidth(), 220);
        assertEquals(3000, Config.procDelay);
        Emulator.command(lib.Listener.appList);
        Storage.writeInt("RotateScreen", 0);
        Emulator.choose("AngelChip");
        assertTrue(waitFor(() -> GameController.popup instanceof DualInputPage));
        assertFalse(RotatableCanvas.rotateScreen);
        Emulator.logIn("ann", "secret");
        key(SOFT_LEFT);
        assertTrue(waitFor(() -> GameController.currentScreen instanceof GameScreen));
    }

    static javax.microedition.lcdui.Command commandOfType(int type) throws Exception {
        java.util.Vector commands = Emulator.commands();
        for (int i = 0; i < commands.size(); i++) {
            javax.microedition.lcdui.Command c = (javax.microedition.lcdui.Command) commands.elementAt(i);
            if (c.getCommandType() == type) {
                return c;
            }
        }
        throw new AssertionError("no command of type " + type);
    }

    @Test
    public void c_thePickUpFilterSavesItsRangeAndKeepsACustomList() throws Exception {
        menu(2);
        Form f = form();
        ((ChoiceGroup) f.get(0)).setSelectedIndex(1, true);
        ((TextField) f.get(2)).setString("");
        Emulator.command("Lưu");
        assertTrue(waitFor(() -> Emulator.current() instanceof Alert));
        assertEquals("Bạn chưa nhập khoảng cách nhặt xa!", ((Alert) Emulator.current()).getString());
        Emulator.command(Alert.DISMISS_COMMAND);
        f = form();
        ((TextField) f.get(2)).setString("20");
        Emulator.command("Lưu");
        assertTrue(waitFor(() -> Emulator.current() instanceof Alert));
        Emulator.command(Alert.DISMISS_COMMAND);
        f = form();
        ((ChoiceGroup) f.get(1)).setSelectedIndex(0, true);
        ((TextField) f.get(2)).setString("40");
        Emulator.command("Lưu");
        backOnCanvas();
        assertTrue(Settings.limitPickupRange);
        assertEquals(40, Settings.pickupRange);
        assertTrue(ItemSettingsScreen.allItemsFlag);
        assertEquals("40", record("chipItemSetting", 21));

        // Delete once more on a custom list emptied by Delete does nothing.
        menu(3);
        assertTrue(waitFor(() -> GameController.popup instanceof ChatInputScreen));
        ((ChatInputScreen) GameController.popup).input.setText("14:Bow");
        key(FIRE);
        assertTrue(waitFor(() -> GameController.popup == null));
        menu(2);
        form();
        Emulator.command("Nâng cao");
        assertTrue(waitFor(() -> Emulator.current() instanceof List));
        Emulator.command("Xóa");
        Emulator.command("Xóa");
        assertEquals(0, ((List) Emulator.current()).size());
        assertEquals(0, ItemSettingsScreen.items.size());
        Emulator.command("Xong");
        form();
        Emulator.command("Hủy");
        backOnCanvas();

        for (String item : new String[] {"12:Sword", "13:Shield"}) {
            menu(3);
            assertTrue(waitFor(() -> GameController.popup instanceof ChatInputScreen));
            ((ChatInputScreen) GameController.popup).input.setText(item);
            key(FIRE);
            assertTrue(waitFor(() -> GameController.popup == null));
        }
        assertEquals(2, ItemSettingsScreen.items.size());
        menu(2);
        form();
        Emulator.command("Nâng cao");
        assertTrue(waitFor(() -> Emulator.current() instanceof List));
        List list = (List) Emulator.current();
        assertEquals("12: Sword", list.getString(0));
        list.setSelectedIndex(0, true);
        Emulator.command("Xóa");
        assertEquals(1, list.size());
        assertEquals(13, ((NameEntry) ItemSettingsScreen.items.elementAt(0)).code);
        Emulator.command("Xong");
        form();
        Emulator.command("Hủy");
        backOnCanvas();
        assertEquals("13:Shield", record("chipItemOption", 1));
    }

    @Test
    public void d_theAutoReplyTextIsStoredWithItsLineBreaksAndABlankOneChangesNothing() throws Exception {
        menu(4);
        assertTrue(waitFor(() -> Emulator.current() instanceof TextBox));
        ((TextBox) Emulator.current()).setString("Busy now/nback soon");
        Emulator.command("Lưu");
        backOnCanvas();
        assertEquals("Busy now\nback soon", Storage.get("AutoSMS"));
        assertEquals("Busy now\nback soon\n", BotController.autoSms);
        key(FIRE);

        menu(4);
        assertTrue(waitFor(() -> Emulator.current() instanceof TextBox));
        assertEquals("Busy now\nback soon", ((TextBox) Emulator.current()).getString());
        ((TextBox) Emulator.current()).setString("   ");
        Emulator.command("Lưu");
        backOnCanvas();
        assertEquals("Busy now\nback soon", Storage.get("AutoSMS"));
        assertNull(GameController.popup);
    }

    @Test
    public void e_everyFormsValuesSurviveARestart() throws Exception {
        Emulator.command(lib.Listener.appList);
        assertNull(BotController.autoSms);
        Emulator.startGameAndLogIn("ann", "secret");
        assertEquals(1, Settings.thresholds[0]);
        assertEquals(20, Settings.thresholds[1]);
        assertEquals(90, Settings.thresholds[2]);
        assertTrue(Settings.optionFlags[1]);
        assertEquals(3000, Config.procDelay);
        assertTrue(Settings.limitPickupRange);
        assertEquals(40, Settings.pickupRange);
        assertEquals(1, ItemSettingsScreen.items.size());
        assertEquals("Busy now\nback soon\n", BotController.autoSms);
    }
}
