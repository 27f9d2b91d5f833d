package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.Test;

import game.main.AngelChip;
import game.main.GameController;
import game.main.ScaledCanvas;

public class LauncherTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("DRAVINEX-2: Broken, /none.png, no.such.Program, x\n");
    }

    @Test
    public void startsTheGameAndComesBackToTheListAndStartsItAfresh() throws Exception {
        assertTrue(Emulator.waitFor(() -> Emulator.current() instanceof List));
        assertEquals("AngelChip", ((List) Emulator.current()).getString(0));
        Emulator.choose("AngelChip");
        assertTrue(Emulator.waitFor(() -> Emulator.current() == ScaledCanvas.instance && GameController.frameCount > 3));
        AngelChip first = AngelChip.instance;
        GameController controller = GameController.instance;

        Emulator.command(lib.Listener.appList);
        assertTrue(Emulator.waitFor(() -> Emulator.current() instanceof List));
        assertEquals(null, AngelChip.instance);
        assertEquals(null, GameController.instance);

        Emulator.choose("AngelChip");
        assertTrue(Emulator.waitFor(() -> Emulator.current() == ScaledCanvas.instance && GameController.frameCount > 3));
        assertNotSame(first, AngelChip.instance);
        assertTrue(GameController.instance != null && GameController.instance != controller);
        Emulator.command(lib.Listener.appList);
    }

    @Test
    public void aProgramThatDoesNotLoadShowsAnErrorAndTheListStaysUsable() throws Exception {
        assertTrue(Emulator.waitFor(() -> Emulator.current() instanceof List));
        Emulator.choose("Broken");
        assertTrue(Emulator.waitFor(() -> Emulator.current() instanceof Alert));
        Emulator.command(Alert.DISMISS_COMMAND);
        assertTrue(Emulator.waitFor(() -> Emulator.current() instanceof List));
        Emulator.choose("AngelChip");
        assertTrue(Emulator.waitFor(() -> Emulator.current() == ScaledCanvas.instance));
        Emulator.command(lib.Listener.appList);
    }
}
