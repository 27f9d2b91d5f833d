package game;

import static game.Emulator.FIRE;
import static game.Emulator.key;
import static game.Emulator.server;
import static game.Emulator.waitFor;
import static game.FormsTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import game.main.GameController;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AddonsTest {
    static TestClient bob;

    @BeforeClass
    public static void start() throws Exception {
        bob = Emulator.enterGameBesideBob();
    }

    static void answer(String text) throws Exception {
        assertTrue(waitFor(() -> GameController.popup instanceof ChatInputScreen));
        ((ChatInputScreen) GameController.popup).input.setText(text);
        key(FIRE);
        assertTrue(waitFor(() -> GameController.popup == null));
    }

    static int indexOf(String line, int from) {
        List<String> got = server.received;
        synchronized (server) {
            for (int i = Math.max(from, 0); from >= 0 && i < got.size(); i++) {
                if (got.get(i).equals(line)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Test
    public void a_autoAttackHitsAListedCharacterInRangeAndWalksToOneOutOfRange() throws Exception {
        int bobId = server.find("Bob").id;
        menu(5);
        answer("Bob;Nobody");
        server.setTarget("Ann", "Bob");
        assertTrue(waitFor(() -> indexOf("Ann attack " + bobId, 0) >= 0));
        int from = server.received.size();
        server.moveCharacter("Bob", 400, 400);
        assertTrue(waitFor(() -> indexOf("Ann move 100 100", indexOf("Ann attack " + bobId, indexOf("Ann move 400 400", from))) >= 0));
        menu(5);
        assertFalse(BotController.autoAttack);
        server.moveCharacter("Bob", 100, 100);
    }

    @Test
    public void b_patrolWalksItsWaypointsOnceASecondAndUsesTheSkillsAfterEachRound() throws Exception {
        menu(8);
        answer("3;5");
        int from = server.received.size();
        menu(6);
        answer("200,100");
        menu(6);
        answer("250,120");
        assertTrue(waitFor(() -> indexOf("Ann skill 5 250 120", 0) >= 0, 10));
        int first = indexOf("Ann move 200 100", from);
        int second = indexOf("Ann move 250 120", first);
        int skill = indexOf("Ann skill 3 250 120", second);
        assertTrue(first >= 0 && second > first && skill > second);
        assertTrue(indexOf("Ann move 200 100", skill) > skill);
        menu(7);
        int end = server.received.size();
        Thread.sleep(1500);
        assertEquals(-1, indexOf("Ann move 200 100", end + 1));
    }

    @Test
    public void c_withASessionOnAMapEntryStoresThePositionAndAReplyResumes() throws Exception {
        menu(9);
        assertTrue(waitFor(() -> Settings.hasSession));
        server.teleport("Ann", 2, 300, 300);
        assertTrue(waitFor(() -> Settings.sessionReady));
        Coordinates stored = (Coordinates) Settings.entries.get(new Short((short) 2));
        assertEquals(300, stored.position.x);
        assertFalse(Settings.resumePending);
        menu(6);
        answer("310,300");
        assertTrue(waitFor(() -> Settings.resumePending));
        menu(7);
    }

    @Test
    public void d_aReplyToASelectionStopsTheAddOnAndOtherRepliesOnlyClearTheCommand() throws Exception {
        BotController.active = true;
        Settings.sessionReady = false;
        MessageDispatcher.lastCommand = 28;
        MessageDispatcher.dispatchMessage((byte) 117, new byte[0]);
        assertFalse(BotController.active);
        assertEquals(0, MessageDispatcher.lastCommand);
        Settings.resumePending = false;
        MessageDispatcher.lastCommand = -9;
        MessageDispatcher.dispatchMessage((byte) 117, new byte[0]);
        assertFalse(Settings.resumePending);
    }

    @Test
    public void e_theResponderAnswersCommandsAndThePasswordThenYesEndsTheProgram() throws Exception {
        server.setStats("Ann", 7, 900, 0, 1234567, 4321);
        assertTrue(waitFor(() -> Entity.getPlayer().coins == 4321));
        bob.privateChat("Ann", "1");
        assertTrue(waitFor(() -> bob.privateChats().contains("Ann: Yên: 1.234.567\r\nXu đang có :4.321")));
        bob.privateChat("Ann", "2");
        assertTrue(waitFor(() -> bob.privateChats().contains("Ann: Level: 7 18.36 phần trăm")));
        bob.privateChat("Ann", "0");
        assertTrue(waitFor(() -> bob.privateChats().contains("Ann: By @demo_mod")));

        TestClient carl = new TestClient(server.port(), "carl", "Carl");
        assertTrue(waitFor(() -> carl.privateChats().contains("Ann: Chat 0 để xem phiên bản")));
        bob.privateChat("Ann", "yes");
        bob.privateChat("Ann", "secret");
        assertTrue(waitFor(() -> bob.privateChats().contains("Ann: thoát chát yes, hủy bỏ chát  n")));
        carl.privateChat("Ann", "yes");
        Thread.sleep(500);
        bob.privateChat("Ann", "n");
        assertTrue(waitFor(() -> bob.privateChats().contains("Ann: Hủy thao tác thành công!")));
        bob.privateChat("Ann", "yes");
        Thread.sleep(500);
        assertTrue(GameController.currentScreen instanceof GameScreen);

        bob.privateChat("Ann", "secret");
        assertTrue(waitFor(() -> huyenvuAwaiting()));
        bob.privateChat("Ann", "yes");
        assertTrue(waitFor(() -> Emulator.current() instanceof javax.microedition.lcdui.List));
        assertTrue(waitFor(() -> bob.privateChats().contains("Ann: Thoát nick thành công!")));
    }

    static boolean huyenvuAwaiting() {
        return game.main.huyenvu.awaitingConfirm;
    }
}
