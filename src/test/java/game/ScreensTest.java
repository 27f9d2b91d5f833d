package game;

import static game.Emulator.FIRE;
import static game.Emulator.DOWN;
import static game.Emulator.SOFT_LEFT;
import static game.Emulator.SOFT_RIGHT;
import static game.Emulator.choose;
import static game.Emulator.key;
import static game.Emulator.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import game.main.GameController;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ScreensTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("");
    }

    @Test
    public void a_theLanguageBoxLeavesTheProgramOnItsRightSoftKey() throws Exception {
        choose("AngelChip");
        assertTrue(waitFor(() -> GameController.currentScreen instanceof StartupScreen));
        assertTrue(waitFor(() -> GameController.currentScreen instanceof LanguageScreen));
        Emulator.settle();
        key(SOFT_RIGHT);
        assertTrue(waitFor(() -> Emulator.current() instanceof List));
    }

    @Test
    public void b_theSplashHandsOnToTheLanguageBoxWhichStoresTheChoiceOnce() throws Exception {
        choose("AngelChip");
        assertTrue(waitFor(() -> GameController.currentScreen instanceof LanguageScreen));
        assertEquals(2, Constants.options.length);
        Emulator.settle();
        key(DOWN);
        key(FIRE);
        assertTrue(waitFor(() -> GameController.popup instanceof DualInputPage));
        assertEquals(1, Storage.readInt("indLanguage"));
        assertEquals("Language", Constants.title);
        assertEquals("Send", ChatScreen.getInstance().sendButton.label);
        assertEquals("Edit", ChatScreen.getInstance().inputBox.menuItem.label);

        Emulator.command(lib.Listener.appList);
        choose("AngelChip");
        assertTrue(waitFor(() -> GameController.popup instanceof DualInputPage));
        assertFalse(GameController.currentScreen instanceof LanguageScreen);
        assertEquals("Language", Constants.title);

        // A press on the second option, with no release in that frame, picks it.
        Emulator.command(lib.Listener.appList);
        Storage.writeInt("indLanguage", -1);
        choose("AngelChip");
        assertTrue(waitFor(() -> GameController.currentScreen instanceof LanguageScreen));
        Emulator.settle();
        Screen box = GameController.currentScreen;
        Emulator.press(box(box, "boxX") + 20, box(box, "boxY") + 45 + 35 + 10);
        assertTrue(waitFor(() -> GameController.popup instanceof DualInputPage));
        assertEquals(1, Storage.readInt("indLanguage"));
    }

    private static int box(Screen languageBox, String field) throws Exception {
        Field f = LanguageScreen.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.getInt(languageBox);
    }

    @Test
    public void c_aMessageClosesOnOkOrATapAndADialogRunsTheChosenItem() throws Exception {
        GameController.showMessage("A message long enough to be wrapped over more than one line of the box");
        assertTrue(waitFor(() -> GameController.popup == GameController.dialog));
        key(FIRE);
        assertTrue(waitFor(() -> GameController.popup == null));

        GameController.showMessage("Tap it");
        MenuItem ok = GameController.dialog.centerButton;
        Emulator.tap(ok.x + 5, ok.y + 5);
        assertTrue(waitFor(() -> GameController.popup == null));

        final int[] chosen = {0};
        EventHandler h = (id, data) -> chosen[0] = id;
        GameController.showDialog("Sure?", new MenuItem("Yes", h, 7, null), new MenuItem("No", h, 9, null));
        key(SOFT_LEFT);
        assertTrue(waitFor(() -> chosen[0] == 7));
    }

    @Test
    public void d_aToastGoesWhenItsTimeRunsOutAndTheTickerScrollsALine() throws Exception {
        Toast.show("Notice", "detail", 300);
        assertTrue(Toast.visible);
        assertTrue(waitFor(() -> !Toast.visible));

        GameController.showInfo("A line for the ticker");
        Field current = MessageQueue.class.getDeclaredField("current");
        current.setAccessible(true);
        assertTrue(waitFor(() -> current.get(null) != null
                && ((ChatMessage) current.get(null)).text.equals("A line for the ticker")));

        // A line merged into one still sliding in: the slide goes on to its place.
        GameController.showInfo("Gained 5 gold");
        assertTrue(waitFor(() -> ((ChatMessage) current.get(null)).text.equals("Gained 5 gold") && ticker("state") == 0, 15));
        GameController.showInfo("Gained 5 exp");
        assertEquals("Gained 5 gold, exp", ((ChatMessage) current.get(null)).text);
        assertTrue(waitFor(() -> ticker("state") == 2));
        assertEquals(ticker("targetX") + 2, ticker("offsetX"));
    }

    private static int ticker(String field) throws Exception {
        Field f = MessageQueue.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.getInt(null);
    }
}
