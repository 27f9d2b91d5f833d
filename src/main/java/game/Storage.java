package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keyed settings kept in one record store; every value is stored as bytes and written through at
 * once.
 */
public final class Storage {
    private static Hashtable values;

    static {
        Static.regClass(11);
        cinitclone();
    }

    public static void cinitclone() {
        values = new Hashtable();
        try {
            RecordStore rs = lib.RecordStore.bpenRecordStore("Storage", true);
            if (rs.getNumRecords() > 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
                for (int n = in.readInt(); n > 0; n--) {
                    String key = in.readUTF();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    values.put(key, data);
                }
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static byte[] read(String key) {
        if (values == null) {
            cinitclone();
        }
        return (byte[]) values.get(key);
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
        if (values == null) {
            cinitclone();
        }
        values.put(key, data);
        save();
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

    public static void save() {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(buffer);
            out.writeInt(values.size());
            for (Enumeration e = values.keys(); e.hasMoreElements();) {
                String key = (String) e.nextElement();
                byte[] data = (byte[]) values.get(key);
                out.writeUTF(key);
                out.writeInt(data.length);
                out.write(data);
            }
            byte[] record = buffer.toByteArray();
            RecordStore rs = lib.RecordStore.bpenRecordStore("Storage", true);
            if (rs.getNumRecords() == 0) {
                rs.addRecord(record, 0, record.length);
            } else {
                rs.setRecord(1, record, 0, record.length);
            }
            rs.closeRecordStore();
        } catch (IOException e) {
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }

    public static void clears() {
        values = null;
    }
}
