import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.HttpConnection;

import lib.Connector;

import main.AngelChip;
import main.Alerts;

public final class UpdateChecker implements EventHandler, Runnable {
    private final String[] headers;
    public static UpdateChecker instance;
    private static String url;
    private static long lastCheck;
    private static String menuText;
    private static boolean manual;
    private static boolean pending;
    private static String token;
    private static long lastAttempt;
    private static String accountName;
    public static boolean running;

    private void startThread() {
        if (UpdateChecker.running) {
            return;
        }
        // Set here, not only in run(), so a second request before the thread starts finds it.
        UpdateChecker.running = true;
        new Thread(this).start();
    }

    public final void handleMessage(final int code, final Object arg) {
        switch (code) {
            case 2: {
                Alerts.current = null;
                saveState(true, UpdateChecker.pending, UpdateChecker.accountName);
                UpdateChecker.lastAttempt = Clock.now();
                this.startThread();
                return;
            }
            case 1: {
                Alerts.current = null;
                AngelChip.openLink(String.valueOf(arg));
                return;
            }
            case 3: {
                Alerts.current = null;
                AngelChip.openLink(String.valueOf(arg));
                return;
            }
            case 4: {
                Alerts.showWaiting();
                this.startThread();
                break;
            }
            default:
                break;
        }
    }
    
    public final void run() {
        UpdateChecker.running = true;
        while (UpdateChecker.running) {
            try {
                // poll the server at most once every half hour
                if (Clock.now() - UpdateChecker.lastAttempt <= 1800000L) {
                	continue;
                }
                Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
                HttpConnection httpConnection = null;
                DataInputStream dataInputStream = null;
                try {
                    httpConnection = (HttpConnection)Connector.open(UpdateChecker.url);
                    httpConnection.setRequestMethod("GET");
                    httpConnection.setRequestProperty(this.headers[0], this.headers[1]);
                    httpConnection.setRequestProperty(this.headers[2], UpdateChecker.token);
                    httpConnection.setRequestProperty(this.headers[3], this.headers[4]);
                    if (httpConnection.getResponseCode() == HttpConnection.HTTP_OK) {
                        dataInputStream = httpConnection.openDataInputStream();
                        byte command;
                        while (dataInputStream.available() > 0 && (command = dataInputStream.readByte()) != -1) {
                            switch (command) {
                                case 1: {
                                	Alerts.message(dataInputStream.readUTF());
                                	continue;
                                }
                                case 2: {
                                	final String message = dataInputStream.readUTF();
                                    final String label = dataInputStream.readUTF();
                                    final ItemSlot linkSlot = new ItemSlot(label, this, 1, dataInputStream.readUTF());
                                    final ItemSlot cancelSlot = new ItemSlot(dataInputStream.readUTF(), Alerts.instance, 8882, null);
                                    Alerts.confirm(message, linkSlot, cancelSlot);
                                    continue;
                                }
                                case 3: {
                                	final String message = dataInputStream.readUTF();
                                    final ItemSlot acceptSlot = new ItemSlot(Strings.accept, this, 2, null);
                                    final ItemSlot cancelSlot = new ItemSlot(Strings.cancel, Alerts.instance, 8882, null);
                                    Alerts.confirm(message, acceptSlot, cancelSlot);
                                    continue;
                                }
                                case 4: {
                                	final String message = dataInputStream.readUTF();
                                    final String link = dataInputStream.readUTF();
                                    final ItemSlot openSlot = new ItemSlot(Strings.open, this, 3, link);
                                    Alerts.instance.setContent(message, null, openSlot, null);
                                    Alerts.current = Alerts.instance;
                                    Clock.sleep(10000);
                                    AngelChip.openLink(link);
                                    continue;
                                }
                                case 5: {
                                	saveState(UpdateChecker.manual, UpdateChecker.pending, dataInputStream.readUTF());
                                	continue;
                                }
                                case 6: {
                                	try {
                                	    final int flag = Integer.parseInt(dataInputStream.readUTF());
                                	    saveState(UpdateChecker.manual, flag == 1, UpdateChecker.accountName);
                                	}
                                	catch (NumberFormatException ex) {
                                	}
                                	continue;
                                }
                                case 7: {
                                	openUrl(dataInputStream.readUTF());
                                	continue;
                                }
                                default: {
                                	if (!UpdateChecker.manual && !UpdateChecker.pending) {
                                	    UpdateChecker.running = false;
                                	}
                                	Alerts.current = null;
                                	continue;
                                }
                            }
                        }
                    }
                }
                catch (IOException ex2) {
                    if (!UpdateChecker.pending && !UpdateChecker.manual) {
                        Alerts.current = null;
                        Alerts.message(UpdateChecker.accountName);
                    }
                    if (UpdateChecker.manual) {
                        saveState(false, UpdateChecker.pending, UpdateChecker.accountName);
                    }
                    UpdateChecker.running = false;
                    return;
                }
                finally {
                    try {
                        if (dataInputStream != null) {
                        	dataInputStream.close();
                        }
                        if (httpConnection != null) {
                        	httpConnection.close();
                        }
                    }
                    catch (IOException ex3) {}
                }
                if (UpdateChecker.pending || UpdateChecker.manual) {
                	UpdateChecker.lastAttempt = Clock.now();
                	continue;
                }
                UpdateChecker.running = false;
            }
            catch (Exception ex4) {}
            finally {
                Clock.sleep(1000);
            }
        }
    }
    
    private static void saveState(final boolean manual, final boolean pending, final String accountName) {
        UpdateChecker.manual = manual;
        UpdateChecker.pending = pending;
        if (accountName != null && accountName.length() > 0) {
            UpdateChecker.accountName = accountName;
        }
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeLong(UpdateChecker.lastCheck);
            dataOutputStream.writeBoolean(UpdateChecker.manual);
            dataOutputStream.writeBoolean(UpdateChecker.pending);
            dataOutputStream.writeUTF(UpdateChecker.menuText);
            dataOutputStream.writeUTF(UpdateChecker.url);
            dataOutputStream.writeUTF(UpdateChecker.token);
            dataOutputStream.writeUTF(UpdateChecker.accountName);
            Config.writeBytes(Clock.appName, byteArrayOutputStream.toByteArray());
        }
        catch (IOException ex) {}
    }
    
    private static void openUrl(final String link) {
        if (link != null && !link.equals("")) {
            try {
                AngelChip.instance.platformRequest(link);
            }
            catch (ConnectionNotFoundException ex) {}
        }
    }
    
    public final void addMenuItem(final EntityList list) {
        if (Config.readBytes(Clock.appName) == null) {
            return;
        }
        if (UpdateChecker.url == null) {
            loadState();
            return;
        }
        if (UpdateChecker.pending) {
            return;
        }
        if (UpdateChecker.manual) {
            return;
        }
        // offer the menu entry only a week after the last check
        if (Clock.now() - UpdateChecker.lastCheck <= 604800000L) {
            return;
        }
        list.insertElementAt(new ItemSlot(UpdateChecker.menuText, this, 4, null), 1);
    }
    
    public static void loadState() {
        final byte[] data;
        if ((data = Config.readBytes(Clock.appName)) != null) {
            try {
                final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
                UpdateChecker.lastCheck = dataInputStream.readLong();
                UpdateChecker.manual = dataInputStream.readBoolean();
                UpdateChecker.pending = dataInputStream.readBoolean();
                UpdateChecker.menuText = dataInputStream.readUTF();
                UpdateChecker.url = dataInputStream.readUTF();
                UpdateChecker.token = dataInputStream.readUTF();
                UpdateChecker.accountName = dataInputStream.readUTF();
                if (UpdateChecker.pending || UpdateChecker.manual) {
                    // first poll runs 15 seconds after start-up
                    UpdateChecker.lastAttempt = Clock.now() - 1785000L;
                    UpdateChecker.instance.startThread();
                }
            }
            catch (IOException ex2) {
                ItemSettingsScreen.deleteStore("" + Clock.appName);
            }
            return;
        }
        final String candidate1 = Movement.decodeBytes(new byte[]{});
        final String candidate2 = Movement.decodeBytes(new byte[]{});
        final boolean matched = BuildInfo.platformName.equals(candidate1) || BuildInfo.platformName.equals(candidate2);
        try {
            final ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream2);
            dataOutputStream.writeLong(System.currentTimeMillis());
            dataOutputStream.writeBoolean(false);
            dataOutputStream.writeBoolean(matched);
            dataOutputStream.writeUTF(Movement.decodeInts(new int[]{}));
            dataOutputStream.writeUTF(Movement.decodeBytes(new byte[]{}).concat(new String(new byte[0]).concat(String.valueOf(19))));
            final boolean b = matched;
            final String firstProperty = Clock.properties.get(new String(new byte[]{}));
            final String secondProperty = Clock.properties.get(new String(new byte[]{}));
            final StringBuffer sb = new StringBuffer();
            String string;
            if (b) {
                string = "1";
            }
            else {
                string = "0";
            }
            dataOutputStream.writeUTF(sb.append(Clock.appName).append("/").append(Movement.buildInfo[1]).append(" (").append(BuildInfo.platformName).append(") ").append(firstProperty).append("-").append(secondProperty).append("-").append(string).toString());
            dataOutputStream.writeUTF(Movement.decodeInts(new int[]{}));
            Config.writeBytes(Clock.appName, byteArrayOutputStream2.toByteArray());
        }
        catch (IOException ex) {}
    }

    static {
        Static.regClass(45);
        UpdateChecker.cinitclone();
    }
    
    public UpdateChecker() {
        this.headers = new String[] {};
    }

    public static void cinitclone() {
        UpdateChecker.running = false;
        UpdateChecker.instance = new UpdateChecker();
    }
    
    public static void clears() {
        UpdateChecker.running = false;
        UpdateChecker.instance = null;
        UpdateChecker.url = null;
        UpdateChecker.lastCheck = 0L;
        UpdateChecker.menuText = null;
        UpdateChecker.manual = false;
        UpdateChecker.pending = false;
        UpdateChecker.token = null;
        UpdateChecker.lastAttempt = 0L;
        UpdateChecker.accountName = null;
    }
}
