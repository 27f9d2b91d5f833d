package game;

import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keyed settings: each key is a record store of that name holding one record, written at once.
 */
public final class Storage {

    /** The key's bytes, or null when it was never written. */
    public static byte[] read(String key) {
        try {
            RecordStore rs = lib.RecordStore.openRecordStore(key, false);
            byte[] data = rs.getNumRecords() > 0 ? rs.getRecord(1) : null;
            rs.closeRecordStore();
            return data;
        } catch (RecordStoreException e) {
            return null;
        }
    }

    /** The stored number, or -1 when the key is absent or not a number. */
    public static int readInt(String key) {
        try {
            return Integer.parseInt(get(key));
        } catch (Exception e) {
            return -1;
        }
    }

    public static String get(String key) {
        byte[] data = read(key);
        try {
            return data == null ? null : new String(data, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static void write(String key, byte[] data) {
        try {
            RecordStore rs = lib.RecordStore.openRecordStore(key, true);
            if (rs.getNumRecords() == 0) {
                rs.addRecord(data, 0, data.length);
            } else {
                rs.setRecord(1, data, 0, data.length);
            }
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }

    public static void writeInt(String key, int value) {
        set(key, String.valueOf(value));
    }

    public static void set(String key, String value) {
        try {
            write(key, value.getBytes("UTF-8"));
        } catch (IOException e) {
        }
    }

    /** Values are written as they are set, so nothing is left to save. */
    public static void save() {
    }
}
