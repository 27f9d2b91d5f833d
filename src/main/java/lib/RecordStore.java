package lib;

import javax.microedition.rms.RecordStoreException;

/**
 * Record stores of this copy of the program, kept apart from another copy's by a name prefix.
 */
public class RecordStore {
    private static final String PREFIX = "b_";

    public static javax.microedition.rms.RecordStore openRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore(PREFIX + name, create);
    }

    public static void deleteRecordStore(String name) throws RecordStoreException {
        javax.microedition.rms.RecordStore.deleteRecordStore(PREFIX + name);
    }
}
