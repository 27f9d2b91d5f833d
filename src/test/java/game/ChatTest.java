package game;

import static game.Emulator.FIRE;
import static game.Emulator.SOFT_LEFT;
import static game.Emulator.SOFT_RIGHT;
import static game.Emulator.key;
import static game.Emulator.server;
import static game.Emulator.type;
import static game.Emulator.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

import game.main.GameController;
import game.main.ScaledCanvas;

public class ChatTest {
    static TestClient bob;

    @BeforeClass
    public static void start() throws Exception {
        bob = Emulator.enterGameBesideBob();
    }

    @Test
    public void publicChatIsRelayedAtMostOnceASecondAndClosesWhenEmptied() throws Exception {
        ChatScreen chat = ChatScreen.getInstance();
        key(SOFT_RIGHT);
        assertTrue(waitFor(() -> chat.visible));
        type("hi all");
        key(SOFT_LEFT);
        assertTrue(waitFor(() -> bob.publicChats.contains("Ann: hi all")));
        type("x");
        key(SOFT_LEFT);
        Thread.sleep(300);
        assertFalse(server.received.contains("Ann chat x"));
        assertEquals("x", chat.inputBox.getText());
        key(SOFT_RIGHT);
        assertTrue(waitFor(() -> !chat.visible));
    }

    @Test
    public void theFieldsSoftKeyEditsTheTextInTheDevicesTextBox() throws Exception {
        ChatScreen chat = ChatScreen.getInstance();
        key(SOFT_RIGHT);
        assertTrue(waitFor(() -> chat.visible));
        key(FIRE);
        assertTrue(waitFor(() -> Emulator.current() instanceof TextBox));
        ((TextBox) Emulator.current()).setString("typed there");
        Emulator.command("Back");
        assertTrue(waitFor(() -> Emulator.current() == ScaledCanvas.instance));
        assertEquals("", chat.inputBox.getText());
        key(FIRE);
        assertTrue(waitFor(() -> Emulator.current() instanceof TextBox));
        ((TextBox) Emulator.current()).setString("typed there");
        Emulator.command("OK");
        assertTrue(waitFor(() -> Emulator.current() == ScaledCanvas.instance));
        assertEquals("typed there", chat.inputBox.getText());
        chat.inputBox.setText("");
        key(SOFT_RIGHT);
        assertTrue(waitFor(() -> !chat.visible));
    }

    @Test
    public void privateChatsGoToTheSendersLogWhichKeepsItsLastFiftyLines() throws Exception {
        String text = "a private message that is long enough to need more than one line in the log";
        bob.privateChat("Ann", text);
        ChatQueue queue = ChatQueue.getInstance();
        assertTrue(waitFor(() -> queue.names.contains("Bob")));
        ChatLog log = (ChatLog) queue.logs.elementAt(queue.names.indexOf("Bob"));
        assertEquals("c3@Bob", log.lines.elementAt(0));
        StringBuffer joined = new StringBuffer();
        for (int i = 1; i < log.lines.size(); i++) {
            String line = (String) log.lines.elementAt(i);
            assertTrue(line.startsWith("c0"));
            assertTrue(Fonts.defaultFont.stringWidth(line.substring(2)) <= 160);
            joined.append(line.substring(2)).append(' ');
        }
        assertTrue(log.lines.size() > 2);
        assertEquals(text, joined.toString().trim());

        for (int i = 0; i < 40; i++) {
            bob.privateChat("Ann", "line " + i);
        }
        assertTrue(waitFor(() -> ((String) log.lines.lastElement()).equals("c0line 39")));
        assertEquals(50, log.lines.size());
        assertEquals("c3@Bob", log.lines.elementAt(0));
    }

    @Test
    public void theInputPopupHandsTheTypedTextToTheCallersItem() throws Exception {
        final String[] got = {null};
        final ChatInputScreen prompt = new ChatInputScreen();
        prompt.open("Your text", new MenuItem("OK", (id, data) -> got[0] = prompt.input.getText(), 1, null), 0);
        assertTrue(waitFor(() -> GameController.popup == prompt));
        type("abc");
        key(FIRE);
        assertTrue(waitFor(() -> "abc".equals(got[0])));
        GameController.dismiss();
    }
}
