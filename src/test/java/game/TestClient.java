package game;

import java.io.DataInputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stubs.GameServer;

/** A second player: another character connected to the stand-in server over the same protocol. */
public final class TestClient {
    private final GameServer.Link link;
    /** Private chats received, as "from: text". */
    public final List<String> privateChats = new ArrayList<>();
    public final List<String> publicChats = new ArrayList<>();

    public TestClient(int port, String account, String name) throws Exception {
        link = new GameServer.Link(new Socket("localhost", port));
        link.write(-27, new byte[0]);
        link.read();
        write(1, account, "pw");
        write(3, name);
        write(28, name);
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    GameServer.Frame f = link.read();
                    DataInputStream in = f.in();
                    if (f.command == 34) {
                        synchronized (privateChats) {
                            privateChats.add(in.readUTF() + ": " + in.readUTF());
                        }
                    } else if (f.command == 33) {
                        synchronized (publicChats) {
                            publicChats.add(in.readUTF() + ": " + in.readUTF());
                        }
                    }
                }
            } catch (Exception closed) {
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    /** Sends a message whose fields are UTF strings, except a create's type and head group. */
    public void write(int command, String... fields) throws Exception {
        GameServer.Body b = new GameServer.Body();
        for (String field : fields) {
            b.out.writeUTF(field);
        }
        if (command == 3) {
            b.out.writeByte(0);
            b.out.writeShort(11);
        }
        link.write(command, b.toByteArray());
    }

    public void privateChat(String to, String text) throws Exception {
        write(5, to, text);
    }

    public List<String> privateChats() {
        synchronized (privateChats) {
            return new ArrayList<>(privateChats);
        }
    }

    public void close() {
        link.close();
    }
}
