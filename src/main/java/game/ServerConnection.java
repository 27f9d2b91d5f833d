package game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

/**
 * The connection to the game server. SocketConnector opens it, MessageQueueWorker writes the
 * queued packets and PacketReader reads the server's. Frames are [command][length:2][body], or
 * [0xE0][command][length:4][body]; after the key exchange on -27 every byte both ways is XORed
 * with the key, byte by byte in stream order.
 */
public final class ServerConnection {
    public static ServerConnection instance;
    public static boolean timedOut;
    public SocketConnection socket;
    public DataInputStream input;
    private DataOutputStream output;
    public Thread connectThread;
    public Thread readerThread;
    private MessageQueueWorker worker;
    private MenuList queue;
    public PacketListener listener;
    public boolean connecting;
    public boolean running;
    public boolean ready;
    public boolean encrypted;
    public byte[] key;
    private int readIndex;
    private int writeIndex;
    public long connectTime;
    public int bytesReceived;
    public int bytesSent;
    public int dataSize;
    public String trafficText;

    static {
        Static.regClass(26);
        cinitclone();
    }

    public static ServerConnection getInstance() {
        if (instance == null) {
            instance = new ServerConnection();
        }
        return instance;
    }

    private ServerConnection() {
        worker = new MessageQueueWorker(this);
    }

    /** A new session to url; TableEntry.startConnection() starts it. */
    public static ServerConnection connect(String url, PacketListener listener) {
        if (instance != null) {
            instance.disconnect();
        }
        instance = new ServerConnection();
        instance.listener = listener;
        instance.connectThread = new Thread(new SocketConnector(instance, url));
        return instance;
    }

    public static void setOutput(ServerConnection s, DataOutputStream out) {
        s.output = out;
    }

    public static MessageQueueWorker getWorker(ServerConnection s) {
        return s.worker;
    }

    public static MenuList getQueue(ServerConnection s) {
        return s.queue;
    }

    public static void setQueue(ServerConnection s, MenuList queue) {
        s.queue = queue;
    }

    public static byte decrypt(ServerConnection s, byte b) {
        if (!s.encrypted) {
            return b;
        }
        return (byte) (b ^ s.key[s.readIndex++ % s.key.length]);
    }

    private byte encrypt(int b) {
        if (!encrypted) {
            return (byte) b;
        }
        return (byte) (b ^ key[writeIndex++ % key.length]);
    }

    public static synchronized void writePacket(ServerConnection s, Packet p) throws IOException {
        byte[] body = p.getData();
        if (body.length > 0xFFFF) {
            s.output.writeByte(s.encrypt(0xE0));
            s.output.writeByte(s.encrypt(p.command));
            for (int shift = 24; shift >= 0; shift -= 8) {
                s.output.writeByte(s.encrypt(body.length >> shift));
            }
        } else {
            s.output.writeByte(s.encrypt(p.command));
            s.output.writeByte(s.encrypt(body.length >> 8));
            s.output.writeByte(s.encrypt(body.length));
        }
        for (int i = 0; i < body.length; i++) {
            body[i] = s.encrypt(body[i]);
        }
        s.output.write(body);
        s.output.flush();
        s.bytesSent += body.length + 3;
    }

    public boolean isConnected() {
        return running && socket != null;
    }

    /** Sends what is still queued. */
    public void flush() {
        try {
            while (isConnected() && ready && queue.size() > 0) {
                Packet p = (Packet) queue.elementAt(0);
                queue.removeElementAt(0);
                writePacket(this, p);
            }
        } catch (IOException e) {
        }
    }

    public void disconnect() {
        running = false;
        ready = false;
        connecting = false;
        try {
            if (output != null) {
                output.close();
            }
            if (input != null) {
                input.close();
            }
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
        }
    }

    public static void close(ServerConnection s) {
        s.disconnect();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        if (instance != null) {
            instance.disconnect();
        }
        instance = null;
        timedOut = false;
    }
}
