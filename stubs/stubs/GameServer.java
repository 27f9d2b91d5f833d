/*
 * Stand-in for the game's server, which is not rebuilt: a plain server on this machine that speaks
 * the protocol the client implies and does the real work of what the client sends.
 *
 * Frames both ways are [command][length:2][body], or [0xE0][command][length:4][body]. The client
 * opens with an empty -27; the server answers -27 [n][n key bytes, each XORed with the one before]
 * and from then on every byte both ways is XORed with the key, byte by byte in stream order.
 *
 * Client to server: 1 login (account, password), 3 create (name, type byte, head group short),
 * 28 select (name), 4 public chat (text), 5 private chat (to, text), -9 attack (id int),
 * -17 move (x, y shorts), 29 skill (id byte, x, y shorts). 28, -9, -17 and 29 are answered with
 * 117 once done.
 * Server to client: 20 character list, 21 message, 22 entering the game, 23 experience table,
 * 30/31/32 a character appears, moves, leaves, 33 public chat, 34 private chat, 35 notice,
 * 36 stats, 37 target, 39 an item on the ground (owner id, kind, name, enabled), 40 an effect on
 * a character (id int, animation byte, loops short), 41 a trail from a character through the others
 * on its map (id int, colour int), -11 map entry, 117 done.
 *
 * Any account is accepted; each account keeps up to three characters in memory. Run it with
 * "java -cp target/classes stubs.GameServer [port]" (default 19190). It reads operator lines on its
 * standard input, which play the other side of the game (see operate and README.md).
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class GameServer implements Runnable {
    private final ServerSocket listener;
    private final Map<String, List<Character>> accounts = new HashMap<>();
    private final List<Client> clients = new ArrayList<>();
    /** What the clients sent, one line each ("<character or account> <command> <fields>"). */
    public final List<String> received = new ArrayList<>();
    private int nextId = 1;

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 19190);
        System.out.println("Stand-in game server on port " + server.port());
        Thread console = new Thread(() -> {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.trim().length() > 0) {
                        System.out.println(server.operate(line));
                    }
                }
            } catch (IOException closed) {
            }
        }, "console");
        console.setDaemon(true);
        console.start();
        server.run();
    }

    /**
     * Runs one operator line and says what it did, or why not: "pm <from> <to> <text>", "target
     * <name> <target>", "drop <owner> <kind> <item name>", "map <name> <map> <x> <y>", "effect
     * <name> <animation> <loops>" or "trail <name> <colour>".
     */
    public synchronized String operate(String line) {
        String[] w = line.trim().split("\\s+");
        if (w[0].equals("pm") || w[0].equals("drop")) {
            w = line.trim().split("\\s+", 4);
        }
        try {
            if (w[0].equals("pm") && w.length == 4) {
                inGame(w[2]);
                privateChat(w[1], w[2], w[3]);
                return w[1] + " told " + w[2] + ": " + w[3];
            } else if (w[0].equals("target") && w.length == 3) {
                inGame(w[1]);
                known(w[2]);
                setTarget(w[1], w[2]);
                return w[1] + "'s target is " + w[2];
            } else if (w[0].equals("drop") && w.length == 4) {
                known(w[1]);
                dropItem(w[1], number(w[2], -128, 127), w[3]);
                return w[1] + "'s " + w[3] + " is on the ground";
            } else if (w[0].equals("map") && w.length == 5) {
                inGame(w[1]);
                teleport(w[1], number(w[2], 0, 32767), number(w[3], -32768, 32767), number(w[4], -32768, 32767));
                return w[1] + " is on map " + w[2] + " at " + w[3] + "," + w[4];
            } else if (w[0].equals("effect") && w.length == 4) {
                inGame(w[1]);
                playEffect(w[1], number(w[2], 0, 127), number(w[3], 1, 32767));
                return "animation " + w[2] + " plays on " + w[1];
            } else if (w[0].equals("trail") && w.length == 3) {
                inGame(w[1]);
                drawTrail(w[1], number(w[2], 0, 0xFFFFFF));
                return "a trail goes from " + w[1];
            }
            return "unknown line; the lines are pm <from> <to> <text>, target <name> <target>, drop <owner> <kind> <item name>,"
                    + " map <name> <map> <x> <y>, effect <name> <animation> <loops>, trail <name> <colour>";
        } catch (NumberFormatException e) {
            return "bad number: " + e.getMessage();
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        } catch (IOException e) {
            return "not sent: " + e.getMessage();
        }
    }

    private void inGame(String name) {
        if (online(name) == null) {
            throw new IllegalArgumentException(name + " is not in the game");
        }
    }

    private void known(String name) {
        if (find(name) == null) {
            throw new IllegalArgumentException("no character " + name);
        }
    }

    /** A whole number (decimal, 0x hex or # hex) from min to max. */
    private static int number(String s, int min, int max) {
        int n = Integer.decode(s);
        if (n < min || n > max) {
            throw new NumberFormatException(s + " is not from " + min + " to " + max);
        }
        return n;
    }

    public GameServer(int port) throws IOException {
        listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public int port() {
        return listener.getLocalPort();
    }

    public void start() {
        Thread t = new Thread(this, "game-server");
        t.setDaemon(true);
        t.start();
    }

    public void close() throws IOException {
        listener.close();
    }

    public void run() {
        try {
            while (true) {
                Client c = new Client(new Link(listener.accept()));
                synchronized (this) {
                    clients.add(c);
                }
                c.start();
            }
        } catch (IOException closed) {
        }
    }

    /** Sets a character's stats and sends them to it if it is in the game. */
    public synchronized void setStats(String name, int level, long exp, long bonusExp, long yen, long coins) throws IOException {
        Character ch = find(name);
        ch.level = level;
        ch.exp = exp;
        ch.bonusExp = bonusExp;
        ch.yen = yen;
        ch.coins = coins;
        Client c = online(name);
        if (c != null) {
            c.link.write(36, c.stats(ch).toByteArray());
        }
    }

    /** Makes one character the target of another, as the game does when a player picks one. */
    public synchronized void setTarget(String name, String targetName) throws IOException {
        Character target = find(targetName);
        Body b = new Body();
        b.out.writeInt(target.id);
        b.out.writeInt(100);
        b.out.writeByte(2);
        b.out.writeByte(Character.TYPE);
        online(name).link.write(37, b.toByteArray());
    }

    /** A private chat from any name to a character in the game, as another player sends it. */
    public synchronized void privateChat(String from, String to, String text) throws IOException {
        Body b = new Body();
        b.out.writeUTF(from);
        b.out.writeUTF(text);
        online(to).link.tell(34, b.toByteArray());
    }

    /** Plays an animation on a character, for every character in the game. */
    public synchronized void playEffect(String name, int animation, int loops) throws IOException {
        Body b = new Body();
        b.out.writeInt(find(name).id);
        b.out.writeByte(animation);
        b.out.writeShort(loops);
        broadcast(null, 40, b.toByteArray());
    }

    /** Draws a trail from a character through the others on its map, for every character in the game. */
    public synchronized void drawTrail(String name, int colour) throws IOException {
        Body b = new Body();
        b.out.writeInt(find(name).id);
        b.out.writeInt(colour);
        broadcast(null, 41, b.toByteArray());
    }

    /** Drops an item owned by a character on the ground, for every character in the game. */
    public synchronized void dropItem(String owner, int kind, String name) throws IOException {
        Body b = new Body();
        b.out.writeInt(find(owner).id);
        b.out.writeByte(kind);
        b.out.writeUTF(name);
        b.out.writeBoolean(true);
        broadcast(null, 39, b.toByteArray());
    }

    /** Takes a character to a map, as the game does when it changes maps. */
    public synchronized void teleport(String name, int map, int x, int y) throws IOException {
        Character ch = find(name);
        ch.x = x;
        ch.y = y;
        online(name).link.write(-11, mapEntry(map, x, y));
    }

    /** The -11 map entry: map id, position and a seed byte. */
    private static byte[] mapEntry(int map, int x, int y) throws IOException {
        Body b = new Body();
        b.out.writeShort(map);
        b.out.writeShort(x);
        b.out.writeShort(y);
        b.out.writeByte(new Random().nextInt(128));
        return b.toByteArray();
    }

    /** Moves a character, telling the others on its map. */
    public synchronized void moveCharacter(String name, int x, int y) throws IOException {
        Character ch = find(name);
        ch.x = x;
        ch.y = y;
        Body b = new Body();
        b.out.writeInt(ch.id);
        b.out.writeShort(x);
        b.out.writeShort(y);
        broadcast(online(name), 31, b.toByteArray());
    }

    public synchronized Character find(String name) {
        for (List<Character> list : accounts.values()) {
            for (Character ch : list) {
                if (ch.name.equals(name)) {
                    return ch;
                }
            }
        }
        return null;
    }

    private synchronized Client online(String name) {
        for (Client c : clients) {
            if (c.character != null && c.character.name.equals(name)) {
                return c;
            }
        }
        return null;
    }

    private synchronized void broadcast(Client from, int command, byte[] body) {
        for (Client c : clients) {
            if (c != from && c.character != null) {
                c.link.tell(command, body);
            }
        }
    }

    private synchronized void log(String line) {
        received.add(line);
        System.out.println("server got: " + line);
    }

    /** A character the server keeps. */
    public static final class Character {
        static final int TYPE = 6;
        public String name;
        public int id;
        public int[] layers = new int[4];
        public int level = 1;
        public long exp;
        public long bonusExp;
        public long yen;
        public long coins;
        public int x = 100;
        public int y = 100;
    }

    private final class Client extends Thread {
        final Link link;
        String account;
        Character character;

        Client(Link link) {
            this.link = link;
            setDaemon(true);
        }

        public void run() {
            try {
                while (true) {
                    Frame f = link.read();
                    handle(f.command, f.in());
                }
            } catch (IOException gone) {
            } finally {
                synchronized (GameServer.this) {
                    clients.remove(this);
                    if (character != null) {
                        try {
                            Body b = new Body();
                            b.out.writeInt(character.id);
                            broadcast(this, 32, b.toByteArray());
                        } catch (IOException ignored) {
                        }
                    }
                }
                link.close();
            }
        }

        private String who() {
            return character != null ? character.name : String.valueOf(account);
        }

        private void handle(int command, DataInputStream in) throws IOException {
            synchronized (GameServer.this) {
                switch (command) {
                    case -27:
                        link.sendKey();
                        break;
                    case 1:
                        account = in.readUTF();
                        log(account + " login");
                        if (!accounts.containsKey(account)) {
                            accounts.put(account, new ArrayList<Character>());
                        }
                        sendList();
                        break;
                    case 3: {
                        String name = in.readUTF().trim();
                        int type = in.readByte();
                        int head = in.readShort();
                        log(account + " create " + name + " " + type + " " + head);
                        List<Character> list = accounts.get(account);
                        if (name.length() == 0 || find(name) != null || list.size() >= 3) {
                            message(name.length() == 0 ? "Name needed" : list.size() >= 3 ? "Three characters already" : "Name taken");
                            break;
                        }
                        Character ch = new Character();
                        ch.name = name;
                        ch.id = nextId++;
                        ch.layers[0] = head;
                        list.add(ch);
                        sendList();
                        break;
                    }
                    case 28: {
                        String name = in.readUTF();
                        log(account + " select " + name);
                        for (Character ch : accounts.get(account)) {
                            if (ch.name.equals(name)) {
                                enter(ch);
                            }
                        }
                        link.write(117, new byte[0]);
                        break;
                    }
                    case 4: {
                        String text = in.readUTF();
                        log(who() + " chat " + text);
                        Body b = new Body();
                        b.out.writeUTF(who());
                        b.out.writeUTF(text);
                        broadcast(this, 33, b.toByteArray());
                        break;
                    }
                    case 5: {
                        String to = in.readUTF();
                        String text = in.readUTF();
                        log(who() + " private " + to + " " + text);
                        // A name not in the game, such as one an operator's pm came from, only logs it.
                        if (online(to) != null) {
                            privateChat(who(), to, text);
                        }
                        break;
                    }
                    case -9:
                        log(who() + " attack " + in.readInt());
                        link.write(117, new byte[0]);
                        break;
                    case -17: {
                        int x = in.readShort();
                        int y = in.readShort();
                        log(who() + " move " + x + " " + y);
                        if (character != null) {
                            moveCharacter(character.name, x, y);
                        }
                        link.write(117, new byte[0]);
                        break;
                    }
                    case 29:
                        log(who() + " skill " + in.readByte() + " " + in.readShort() + " " + in.readShort());
                        link.write(117, new byte[0]);
                        break;
                    default:
                        log(who() + " unknown " + command);
                        break;
                }
            }
        }

        private void message(String text) throws IOException {
            Body b = new Body();
            b.out.writeUTF(text);
            link.write(21, b.toByteArray());
        }

        private void sendList() throws IOException {
            List<Character> list = accounts.get(account);
            Body b = new Body();
            b.out.writeByte(list.size());
            for (Character ch : list) {
                b.out.writeUTF(ch.name);
                for (int layer : ch.layers) {
                    b.out.writeShort(layer);
                }
                b.out.writeInt(ch.level);
                b.out.writeUTF("");
                b.out.writeByte(0);
            }
            link.write(20, b.toByteArray());
        }

        Body stats(Character ch) throws IOException {
            Body b = new Body();
            b.out.writeByte(ch.level);
            b.out.writeLong(ch.exp);
            b.out.writeLong(ch.bonusExp);
            b.out.writeLong(ch.yen);
            b.out.writeLong(ch.coins);
            return b;
        }

        private void enter(Character ch) throws IOException {
            character = ch;
            Body b = new Body();
            b.out.writeInt(ch.id);
            b.out.writeUTF(ch.name);
            b.out.write(stats(ch).toByteArray());
            b.out.writeShort(ch.x);
            b.out.writeShort(ch.y);
            link.write(22, b.toByteArray());
            // Level n needs 100 n^2 experience.
            b = new Body();
            b.out.writeShort(100);
            for (int level = 0; level < 100; level++) {
                b.out.writeInt(100 * Math.max(1, level * level));
            }
            link.write(23, b.toByteArray());
            link.write(-11, mapEntry(1, ch.x, ch.y));
            Body me = appears(ch);
            Body looking = new Body();
            looking.out.writeUTF(ch.name + " đang đứng nhìn bạn.");
            for (Client c : clients) {
                if (c != this && c.character != null) {
                    link.write(30, appears(c.character).toByteArray());
                    c.link.tell(30, me.toByteArray());
                    c.link.tell(35, looking.toByteArray());
                }
            }
        }

        private Body appears(Character ch) throws IOException {
            Body b = new Body();
            b.out.writeInt(ch.id);
            b.out.writeUTF(ch.name);
            b.out.writeShort(ch.x);
            b.out.writeShort(ch.y);
            b.out.writeByte(Character.TYPE);
            b.out.writeByte(ch.level);
            return b;
        }
    }

    /** A message body being written. */
    public static final class Body {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        public final DataOutputStream out = new DataOutputStream(bytes);

        public byte[] toByteArray() {
            return bytes.toByteArray();
        }
    }

    /** A message read. */
    public static final class Frame {
        public final int command;
        public final byte[] body;

        Frame(int command, byte[] body) {
            this.command = command;
            this.body = body;
        }

        public DataInputStream in() {
            return new DataInputStream(new ByteArrayInputStream(body));
        }
    }

    /** One end of a game connection, with the framing and the cipher; either side can use it. */
    public static final class Link {
        private final Socket socket;
        private final DataInputStream in;
        private final DataOutputStream out;
        private byte[] key;
        private int readIndex;
        private int writeIndex;

        public Link(Socket socket) throws IOException {
            this.socket = socket;
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
        }

        private int in() throws IOException {
            int b = in.readByte();
            return key == null ? b : (byte) (b ^ key[readIndex++ % key.length]);
        }

        private void out(int b) throws IOException {
            out.writeByte(key == null ? b : b ^ key[writeIndex++ % key.length]);
        }

        public Frame read() throws IOException {
            int command = in();
            int length;
            if (command == (byte) 0xE0) {
                command = in();
                length = 0;
                for (int i = 0; i < 4; i++) {
                    length = length << 8 | in() & 0xFF;
                }
            } else {
                length = (in() & 0xFF) << 8 | in() & 0xFF;
            }
            byte[] body = new byte[length];
            for (int i = 0; i < length; i++) {
                body[i] = (byte) in();
            }
            if (command == -27 && key == null && length > 0) {
                // the server's key, each byte XORed with the one before
                key = new byte[body[0]];
                for (int i = 0; i < key.length; i++) {
                    key[i] = (byte) (body[i + 1] ^ (i > 0 ? key[i - 1] : 0));
                }
            }
            return new Frame(command, body);
        }

        public synchronized void write(int command, byte[] body) throws IOException {
            if (body.length > 0xFFFF) {
                out(0xE0);
                out(command);
                for (int shift = 24; shift >= 0; shift -= 8) {
                    out(body.length >> shift);
                }
            } else {
                out(command);
                out(body.length >> 8);
                out(body.length);
            }
            for (byte b : body) {
                out(b);
            }
            out.flush();
        }

        /** Writes to another client: one that has gone is dropped by its own reader, not here. */
        void tell(int command, byte[] body) {
            try {
                write(command, body);
            } catch (IOException gone) {
            }
        }

        /** The server's answer to -27: a new key, after which both ways are enciphered. */
        synchronized void sendKey() throws IOException {
            byte[] k = new byte[6];
            Random random = new Random();
            for (int i = 0; i < k.length; i++) {
                k[i] = (byte) (1 + random.nextInt(255));
            }
            byte[] body = new byte[k.length + 1];
            body[0] = (byte) k.length;
            for (int i = 0; i < k.length; i++) {
                body[i + 1] = (byte) (k[i] ^ (i > 0 ? k[i - 1] : 0));
            }
            write(-27, body);
            key = k;
        }

        public void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
