package game;

import javax.microedition.rms.RecordStore;

/**
 * Add-on helpers: text, moving the character, the proc timing, and reload(), which reads the
 * forms' saved settings back into the live fields.
 */
public final class Config {
    /** Milliseconds an add-on step waits, and its period. */
    public static int procDelay;
    public static int procPeriod;
    public static String[] versionFields;

    static {
        Static.regClass(50);
        cinitclone();
    }

    /** The program keeps its encoded texts hidden; nothing is decoded. */
    public static String decode(byte[] data) {
        return "";
    }

    public static String decodeInts(int[] data) {
        return "";
    }

    public static String replace(String s, String from, String to) {
        StringBuffer out = new StringBuffer();
        int start = 0;
        for (int i; (i = s.indexOf(from, start)) >= 0; start = i + from.length()) {
            out.append(s.substring(start, i)).append(to);
        }
        return out.append(s.substring(start)).toString();
    }

    public static String ensureSuffix(String s, String suffix) {
        return s.endsWith(suffix) ? s : s + suffix;
    }

    public static String[] split(String s, String separator) {
        return TrigMath.split(s, separator, 0);
    }

    /** Waits delay ms, then walks the local character to (x, y). */
    public static void moveTo(int x, int y, int delay) {
        if (delay > 0) {
            Delay.sleep(delay);
        }
        ActionSender.getInstance().move(x, y);
        Entity.getPlayer().x = x;
        Entity.getPlayer().y = y;
    }

    /** Reads the forms' saved settings into the live fields. */
    public static void reload() {
        try {
            RecordStore store = lib.RecordStore.openRecordStore("chipOtherSetting", false);
            if (store.getNumRecords() >= 16) {
                BotController.autoPrivateMsg = flag(store, 1);
                BotController.suicideWhenEmptyMp = flag(store, 2);
                BotController.disableTbl = flag(store, 3);
                Entity.useSupport = Settings.optionFlags[0] = flag(store, 4);
                Settings.autoBuyFood = flag(store, 5);
                Entity.autoHp = Settings.optionFlags[1] = flag(store, 6);
                Entity.autoMp = Settings.optionFlags[2] = flag(store, 7);
                Entity.foodLevel = Settings.thresholds[0] = Integer.parseInt(new String(store.getRecord(8)));
                Entity.hpPercent = Settings.thresholds[1] = Integer.parseInt(new String(store.getRecord(9)));
                Entity.mpPercent = Settings.thresholds[2] = Integer.parseInt(new String(store.getRecord(10)));
                for (int i = 0; i < 5; i++) {
                    Settings.trainFlags[i] = flag(store, 11 + i);
                }
                Settings.bossAlert = flag(store, 16);
            }
            store.closeRecordStore();
        } catch (Exception e) {
        }
        ItemSettingsScreen.items.removeAllElements();
        ItemSettingsScreen.loadSettings();
        int pct = Storage.readInt("AutoProc");
        procDelay = pct < 0 ? 0 : 5000 - 5000 * pct / 100;
        procPeriod = procDelay + 5000;
        String sms = Storage.get("AutoSMS");
        BotController.autoSms = sms == null ? null : ensureSuffix(sms, "\n");
    }

    private static boolean flag(RecordStore store, int record) throws Exception {
        return new String(store.getRecord(record)).equals("true");
    }

    public static void cinitclone() {
        versionFields = split(String.valueOf(lib.Display.launcher.getAppProperty("MIDlet-Version")), ".");
    }

    public static void clears() {
        procDelay = 0;
        procPeriod = 0;
        versionFields = null;
    }
}
