package game;

import static game.Emulator.FIRE;
import static game.Emulator.DOWN;
import static game.Emulator.RIGHT;
import static game.Emulator.SOFT_LEFT;
import static game.Emulator.SOFT_RIGHT;
import static game.Emulator.key;
import static game.Emulator.server;
import static game.Emulator.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import game.main.GameCanvas2;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConnectionTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.startWithServerDown();
        Storage.writeInt("indLanguage", 1);
    }

    @Test
    public void a_aRefusedConnectionShowsAMessageAndTheLoginCanBeTriedAgain() throws Exception {
        Emulator.choose("AngelChip");
        assertTrue(waitFor(() -> GameCanvas2.popup instanceof DualInputPage && GameCanvas2.currentScreen instanceof SlotMenu));
        Emulator.settle();
        ((DualInputPage) GameCanvas2.popup).firstBox.setText("ann");
        key(FIRE);
        assertTrue(waitFor(() -> GameCanvas2.popup == GameCanvas2.dialog && !GameCanvas2.dialog.showCursor));
        key(SOFT_RIGHT);
        assertTrue(waitFor(() -> GameCanvas2.popup instanceof DualInputPage));

        Emulator.startServer();
        Emulator.logIn("ann", "secret");
        assertTrue(server.received.contains("ann login"));
        assertEquals("secret", Commands.quitCommand);
    }

    @Test
    public void b_aCharacterIsCreatedOnTheServerAndBackLeavesTheListUnchanged() throws Exception {
        SlotMenu menu = SlotMenu.getInstance();
        key(SOFT_LEFT);
        assertTrue(waitFor(() -> GameCanvas2.currentScreen instanceof CharacterCreateScreen));
        key(SOFT_LEFT);
        assertTrue(waitFor(() -> GameCanvas2.currentScreen == menu));
        assertNull(menu.names[0]);

        key(SOFT_LEFT);
        assertTrue(waitFor(() -> GameCanvas2.currentScreen instanceof CharacterCreateScreen));
        Emulator.type("Ann");
        key(DOWN);
        key(RIGHT);
        key(FIRE);
        assertTrue(waitFor(() -> GameCanvas2.currentScreen == menu && "Ann".equals(menu.names[0])));
        Emulator.settle();
        assertTrue(server.received.toString().contains("ann create Ann "));
        assertEquals("Ann", server.find("Ann").name);
    }

    @Test
    public void c_choosingANamedSlotEntersTheGameWithTheServersStats() throws Exception {
        server.setStats("Ann", 7, 900, 0, 1234567, 4321);
        key(SOFT_LEFT);
        assertTrue(waitFor(() -> GameCanvas2.currentScreen instanceof GameScreen));
        Entity player = Entity.getPlayer();
        assertEquals("Ann", player.name);
        assertEquals(7, player.level);
        assertEquals(1234567, player.yen);
        assertEquals(4321, player.coins);
    }

    @Test
    public void d_theExitItemClosesTheConnectionAndEndsTheProgram() throws Exception {
        Emulator.command(lib.Listener.appList);
        Emulator.startGameAndLogIn("ann", "secret");
        ChatSession session = ChatSession.instance;
        key(SOFT_RIGHT);
        assertTrue(waitFor(() -> Emulator.current() instanceof List));
        assertTrue(!session.isConnected());
    }
}
