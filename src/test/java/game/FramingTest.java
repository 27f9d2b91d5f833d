package game;

import static game.Emulator.FIRE;
import static game.Emulator.key;
import static game.Emulator.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

import game.main.GameController;

public class FramingTest {
    @Test
    public void aBodyCutShortByTheEndOfTheStreamIsNotHandled() throws Exception {
        Emulator.startWithServerDown();
        ServerSocket fake = new ServerSocket(Emulator.serverPort, 1, InetAddress.getLoopbackAddress());
        Storage.writeInt("indLanguage", 1);
        Emulator.choose("AngelChip");
        assertTrue(waitFor(() -> GameController.popup instanceof DualInputPage && GameController.currentScreen instanceof SlotMenu));
        Emulator.settle();
        key(FIRE);
        Socket s = fake.accept();
        new DataInputStream(s.getInputStream()).readFully(new byte[3]);
        OutputStream out = s.getOutputStream();
        // stats (36) announce 33 bytes; only the level byte comes before the stream ends
        out.write(new byte[] {36, 0, 33, 99});
        out.flush();
        s.close();
        assertTrue(waitFor(() -> GameController.popup == GameController.dialog && !GameController.dialog.showCursor));
        assertEquals(0, Entity.getPlayer().level);
        fake.close();
    }
}
