package game;

import java.io.IOException;

/**
 * Sends the player's requests to the server through the session's queue. Ids: 1 login, 3 create
 * a character, 28 select one, 4 public chat, 5 private chat, -9 attack, -17 move, 29 skill. The
 * add-on commands -17, -9, 29 and 28 are recorded in MessageDispatcher.lastCommand.
 */
public final class ActionSender {
    private static ActionSender instance;

    static {
        Static.regClass(27);
        cinitclone();
    }

    public static ActionSender getInstance() {
        if (instance == null) {
            instance = new ActionSender();
        }
        return instance;
    }

    private void queue(Packet p) {
        ServerConnection s = ServerConnection.instance;
        if (s != null && s.running) {
            ServerConnection.getWorker(s).enqueue(p);
        }
    }

    private void command(Packet p) {
        MessageDispatcher.lastCommand = p.command;
        queue(p);
    }

    public void login(String account, String password) {
        Packet p = new Packet((byte) 1);
        try {
            p.writer().writeUTF(account);
            p.writer().writeUTF(password);
        } catch (IOException e) {
        }
        queue(p);
    }

    /** Selects the character of that name and enters the game with it. */
    public void selectCharacter(String name) {
        Packet p = new Packet((byte) 28);
        try {
            p.writer().writeUTF(name);
        } catch (IOException e) {
        }
        command(p);
    }

    /** Creates a character. */
    public void createCharacter(String name, int type, int headGroupId) {
        Packet p = new Packet((byte) 3);
        try {
            p.writer().writeUTF(name);
            p.writer().writeByte(type);
            p.writer().writeShort(headGroupId);
        } catch (IOException e) {
        }
        queue(p);
    }

    public void sendChat(String text) {
        Packet p = new Packet((byte) 4);
        try {
            p.writer().writeUTF(text);
        } catch (IOException e) {
        }
        queue(p);
    }

    public void sendChat(String to, String text) {
        Packet p = new Packet((byte) 5);
        try {
            p.writer().writeUTF(to);
            p.writer().writeUTF(text);
        } catch (IOException e) {
        }
        queue(p);
    }

    public void attack(int id) {
        Packet p = new Packet((byte) -9);
        try {
            p.writer().writeInt(id);
        } catch (IOException e) {
        }
        command(p);
    }

    public void move(int x, int y) {
        Packet p = new Packet((byte) -17);
        try {
            p.writer().writeShort(x);
            p.writer().writeShort(y);
        } catch (IOException e) {
        }
        command(p);
    }

    public void useSkill(int skill, int x, int y) {
        Packet p = new Packet((byte) 29);
        try {
            p.writer().writeByte(skill);
            p.writer().writeShort(x);
            p.writer().writeShort(y);
        } catch (IOException e) {
        }
        command(p);
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
