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

import game.main.GameController;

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
        assertTrue(waitFor(() -> GameController.popup instanceof DualInputPage && GameController.currentScreen instanceof SlotMenu));
        Emulator.settle();
        ((DualInputPage) GameController.popup).firstBox.setText("ann");
        key(FIRE);
        assertTrue(waitFor(() -> GameController.popup == GameController.dialog && !GameController.dialog.showCursor));
        key(SOFT_RIGHT);
        assertTrue(waitFor(() -> GameController.popup instanceof DualInputPage));

        Emulator.startServer();
        Emulator.logIn("ann", "secret");
        assertTrue(server.received.contains("ann login"));
        assertEquals("secret", Commands.quitCommand);
    }

    @Test
    public void b_aCharacterIsCreatedOnTheServerAndBackLeavesTheListUnchanged() throws Exception {
        SlotMenu menu = SlotMenu.getInstance();
        key(SOFT_LEFT);
        assertTrue(waitFor(() -> GameController.currentScreen instanceof CharacterCreateScreen));
        key(SOFT_LEFT);
        assertTrue(waitFor(() -> GameController.currentScreen == menu));
        assertNull(menu.names[0]);

        key(SOFT_LEFT);
        assertTrue(waitFor(() -> GameController.currentScreen instanceof CharacterCreateScreen));
        Emulator.type("Ann");
        key(DOWN);
        key(RIGHT);
        key(FIRE);
        assertTrue(waitFor(() -> GameController.currentScreen == menu && "Ann".equals(menu.names[0])));
        Emulator.settle();
        assertTrue(server.received.toString().contains("ann create Ann "));
        assertEquals("Ann", server.find("Ann").name);
    }

    @Test
    public void c_choosingANamedSlotEntersTheGameWithTheServersStats() throws Exception {
        server.setStats("Ann", 7, 900, 0, 1234567, 4321);
        key(SOFT_LEFT);
        assertTrue(waitFor(() -> GameController.currentScreen instanceof GameScreen));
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
        ServerConnection session = ServerConnection.instance;
        key(SOFT_RIGHT);
        assertTrue(waitFor(() -> Emulator.current() instanceof List));
        assertTrue(!session.isConnected());
    }
}
