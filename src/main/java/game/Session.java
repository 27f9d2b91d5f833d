package game;

import game.main.AngelChip;
import game.main.GameController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.HttpConnection;

import lib.Connector;

public final class Session implements EventHandler, Runnable {
    public static Session instance;
    private final String[] headers;

    private static String url;

    private static long firstSeen;
    private static String label;
    private static boolean loggedIn;

    private static boolean online;
    public static boolean active;

    private static String clientId;
    private static long lastCheckTime;
    private static String homeUrl;

    public Session() {
        headers = new String[]{};
    }

    public final void onEvent(int id, Object data) {
        switch (id) {
            case 4: {
                GameController.showWaiting();
                startWorker();
                return;
            }
            case 2: {
                GameController.popup = null;
                save(true, online, homeUrl);
                lastCheckTime = Delay.now();
                startWorker();
                return;
            }
            case 1: {
                GameController.popup = null;
                AngelChip.openLink(String.valueOf(data));
                return;
            }
            case 3: {
                GameController.popup = null;
                AngelChip.openLink(String.valueOf(data));
                return;
            }
            default: {
                return;
            }
        }
    }

    private void startWorker() {
        if (active) {
            return;
        }
        // Set here, not only in run(), so a second request before the thread starts finds it.
        active = true;
        new Thread(this).start();
    }

    public final void run() {
        active = true;
        while (active) {
            try {
                // poll the server at most once every 30 minutes
                if (Delay.now() - lastCheckTime > 1800000L) {
                    Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
                    HttpConnection http = null;
                    DataInputStream in = null;
                    try {
                        http = (HttpConnection) Connector.open(url);
                        http.setRequestMethod(HttpConnection.GET);
                        http.setRequestProperty(headers[0x00], headers[0x01]);
                        http.setRequestProperty(headers[0x02], clientId);
                        http.setRequestProperty(headers[0x03], headers[0x04]);
                        if (http.getResponseCode() == HttpConnection.HTTP_OK) {
                            in = http.openDataInputStream();
                            byte command;
                            // each record starts with a command byte followed by its UTF arguments
                            while (in.available() > 0
                                    && (command = in.readByte()) != -1) {
                                switch (command) {
                                    case 0x01: {
                                        String t = in.readUTF();
                                        GameController.showMessage(t);
                                        break;
                                    }
                                    case 0x07: {
                                        openUrl(in.readUTF());
                                        break;
                                    }
                                    case 0x02: {
                                        GameController.showDialog(in.readUTF(), new MenuItem(in
                                                .readUTF(), this,
                                                1, in
                                                .readUTF()),

                                                new MenuItem(in.readUTF(), GameController.instance, 8882, null));
                                        break;
                                    }

                                    case 0x03: {
                                        String t = in.readUTF();
                                        GameController.showDialog(t, new MenuItem(Constants.confirmLabel,
                                                this,
                                                2, null),
                                                new MenuItem(Constants.backLabel,
                                                        GameController.instance, 8882, null));
                                        break;
                                    }
                                    case 0x04: {
                                        String title = in.readUTF();
                                        String filePath = in.readUTF();
                                        MenuItem dl = new MenuItem(
                                                Constants.openLabel, this,
                                                3, filePath);
                                        GameController.dialog.setup(title, null,
                                                dl, null);
                                        GameController.popup = GameController.dialog;
                                        Delay.sleep(1000 * 10);
                                        AngelChip.openLink(filePath);
                                        break;
                                    }
                                    case 0x06: {
                                        try {
                                            String s = in.readUTF();
                                            boolean o = (Integer
                                                    .parseInt(s) == 1);
                                            save(loggedIn, o, homeUrl);
                                            break;
                                        } catch (NumberFormatException ignore) {
                                            break;
                                        }
                                    }
                                    case 0x05: {
                                        String s = in.readUTF();
                                        save(loggedIn, online, s);
                                        break;
                                    }
                                    default: {
                                        if (!loggedIn && !online) {
                                            active = false;
                                        }
                                        GameController.popup = null;
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (IOException ignore) {
                        if (!online && !loggedIn) {
                            GameController.popup = null;
                            GameController.showMessage(homeUrl);
                        }
                        if (loggedIn) {
                            save(false, online, homeUrl);
                        }
                        active = false;
                        return;
                    } finally {
                        try {
                            if (in != null) {
                                in.close();
                            }
                            if (http != null) {
                                http.close();
                            }
                        } catch (IOException closeIgnore) {
                        }
                    }

                    if (!online && !loggedIn) {
                        active = false;
                        return;
                    }
                    lastCheckTime = Delay.now();
                }
            } catch (Exception sleepInterrupted) {
            } finally {
                Delay.sleep(1000);
            }
        }
    }

    private static void save(boolean li, boolean ou, String ho) {
        loggedIn = li;
        online = ou;
        if (ho != null && ho.length() > 0) {
            homeUrl = ho;
        }
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(buffer);
            out.writeLong(firstSeen);
            out.writeBoolean(loggedIn);
            out.writeBoolean(online);
            out.writeUTF(label);
            out.writeUTF(url);
            out.writeUTF(clientId);
            out.writeUTF(homeUrl);

            Storage.write(Delay.appName, buffer.toByteArray());
        } catch (IOException cannotSave) {
        }
    }

    private static void openUrl(String s) {
        if (s == null || s.equals("")) {
            return;
        }
        try {
            AngelChip.midlet.platformRequest(s);
        } catch (ConnectionNotFoundException ignore) {
        }
    }

    public final void addMenuEntry(MenuList parent) {
        byte[] data = Storage.read(Delay.appName);
        if (data == null) {
            return;
        }
        if (url == null) {
            load();
            return;
        }
        if (online) {
            return;
        }
        if (loggedIn) {
            return;
        }
        if (Delay.now() - firstSeen > 604800000L /*7d*/) {
            parent.insertElementAt(new MenuItem(label, this, 4, null), 1);
            return;
        }
    }

    public static void load() {
        byte[] data;
        data = Storage.read(Delay.appName);
        if (data != null) {
            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(data);
                DataInputStream in = new DataInputStream(bais);
                firstSeen = in.readLong();
                loggedIn = in.readBoolean();
                online = in.readBoolean();
                label = in.readUTF();
                url = in.readUTF();
                clientId = in.readUTF();
                homeUrl = in.readUTF();
                if (online || loggedIn) {
                    // first poll 15 seconds from now
                    lastCheckTime = Delay.now() - 1785000L;
                    instance.startWorker();
                }
            } catch (IOException unreadable) {
                ItemSettingsScreen.deleteStore("" + Delay.appName);
            }
            return;
        }
        boolean online = BuildInfo.platform.equals(Config.decode(new byte[]{}))
                || BuildInfo.platform.equals(Config.decode(new byte[]{}));
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(buffer);
            out.writeLong(System.currentTimeMillis());
            out.writeBoolean(false); //logged in
            out.writeBoolean(online);
            out.writeUTF(Config.decodeInts(new int[]{}));
            out.writeUTF(
                    Config.decode(new byte[]{}) + new String(new byte[]{}) + 19);

            String prefix = Delay.properties.get(new String(new byte[]{}));
            String suffix = Delay.properties.get(new String(new byte[]{}));
            out.writeUTF(Delay.appName + "/" + Config.versionFields[1] + " (" + BuildInfo.platform + ") " + prefix + "-" + suffix + "-" + (online ? 1 : 0));
            out.writeUTF(Config.decodeInts(new int[]{}));

            Storage.write(Delay.appName, buffer.toByteArray());
        } catch (IOException shouldNotHappen) {
        }
    }

    public static void clears() {
        Session.active = false;
        Session.instance = null;
        Session.url = null;
        Session.firstSeen = 0L;
        Session.label = null;
        Session.loggedIn = false;
        Session.online = false;
        Session.clientId = null;
        Session.lastCheckTime = 0L;
        Session.homeUrl = null;
    }

    public static void cinitclone() {
        Session.active = false;
        Session.instance = new Session();
    }

    static {
        Static.regClass(45);
        cinitclone();
    }
}
