package game;

import static game.Emulator.DOWN;
import static game.Emulator.FIRE;
import static game.Emulator.SOFT_LEFT;
import static game.Emulator.SOFT_RIGHT;
import static game.Emulator.key;
import static game.Emulator.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import game.main.GameController;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SmsAndPollerTest {
    /** What runs in the suite's class loader: the helpers, then this class. */
    static final String[] IN_SUITE = {"Emulator$Condition", "Emulator", "FormsTest", "SmsAndPollerTest"};

    @BeforeClass
    public static void start() throws Exception {
        File outbox = File.createTempFile("outbox", ".txt");
        outbox.deleteOnExit();
        System.setProperty("sms.outbox", outbox.getPath());
        Emulator.hostLoader = true;
        Emulator.startWithServer();
    }

    @Test
    public void a_anSmsReachesTheOutboxAndRunsItsItemsOrFailsToOpen() throws Throwable {
        Emulator.runInSuite("sendSms", IN_SUITE);
    }

    @Test
    public void b_afterSevenDaysTheMenuOffersTheNoticeEntryWhichStartsOneWorker() throws Throwable {
        Emulator.runInSuite("openNotices", IN_SUITE);
    }

    public void sendSms() throws Exception {
        Emulator.enterGame("ann", "Ann");
        key(SOFT_LEFT);
        assertTrue(waitFor(() -> GameController.menu.open));
        int sms = 0;
        while (!((MenuItem) GameController.menu.items.elementAt(sms)).label.startsWith("Gửi SMS")) {
            sms++;
        }
        key(SOFT_RIGHT);
        FormsTest.menu(sms);
        assertTrue(waitFor(() -> GameController.popup instanceof ChatInputScreen));
        ((ChatInputScreen) GameController.popup).input.setText("0912345678:See you at 8");
        key(FIRE);
        assertTrue(waitFor(() -> GameController.popup == GameController.dialog));
        assertEquals("sms://0912345678\tSee you at 8\n", new String(Files.readAllBytes(Paths.get(System.getProperty("sms.outbox"))), "UTF-8"));
        key(FIRE);

        final int[] ran = {0};
        EventHandler h = (id, data) -> ran[0] = id;
        TableEntry.sendSms("lost", "sms://", new MenuItem("", h, 1, null), new MenuItem("", h, 2, null));
        assertTrue(waitFor(() -> ran[0] == 2));
    }

    public void openNotices() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeLong(System.currentTimeMillis() - 8L * 24 * 3600 * 1000);
        out.writeBoolean(false);
        out.writeBoolean(false);
        out.writeUTF("Notices");
        out.writeUTF("");
        out.writeUTF("");
        out.writeUTF("");
        Storage.write(Delay.appName, bytes.toByteArray());
        Emulator.command(lib.Listener.appList);
        Emulator.startGameAndLogIn("ann", "secret");
        key(SOFT_LEFT);
        assertTrue(waitFor(() -> GameController.currentScreen instanceof GameScreen));
        key(SOFT_LEFT);
        assertTrue(waitFor(() -> GameController.menu.open));
        assertEquals("Notices", ((MenuItem) GameController.menu.items.elementAt(1)).label);
        MenuItem entry = (MenuItem) GameController.menu.items.elementAt(1);
        key(DOWN);
        key(FIRE);
        assertTrue(waitFor(() -> Session.active));
        assertTrue(GameController.popup == GameController.dialog && GameController.dialog.showCursor);
        assertEquals(1, workers());
        entry.activate();
        Thread.sleep(1500);
        assertEquals(1, workers());
    }

    static int workers() {
        int n = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement e : stack) {
                if (e.getClassName().equals("game.Session") && e.getMethodName().equals("run")) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }
}
