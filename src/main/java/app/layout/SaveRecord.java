/*
 * Reads a count-prefixed list of save records from the stream into SaveManager.records, skipping
 * each record's header and keeping only its three-value groups, then optionally reads a trailing
 * upgrade value; a null stream or any read failure sets game state 12.
 */
package app.layout;

import java.io.DataInputStream;

public final class SaveRecord {
    /**
     * Each inner array has three slots filled from one stored group.
     */
    public short[][] groups;


    public static void read(DataInputStream reader, boolean removeOld) {
        if (reader == null) {
            GameState.getInstance()
                    .setState((byte) 12);
            return;
        }
        try {
            // The count is a signed byte, so values above 127 become negative and the array
            // allocation throws, which lands in the catch block.
            byte count = reader.readByte();
            // The array is replaced before reading, so a failure partway leaves later entries
            // null.
            SaveManager.records = new SaveRecord[count];
            for (int i = 0; i < count; i++) {
                SaveManager.records[i] = new SaveRecord();

                // header values that are read but not kept
                reader.readByte();
                reader.readShort();
                reader.readByte();
                reader.readInt();
                reader.readInt();
                reader.readShort();
                reader.readShort();

                byte groupCount = reader.readByte();
                SaveManager.records[i].groups = new short[groupCount][];
                for (int j = 0; j < groupCount; j++) {
                    SaveManager.records[i].groups[j] = new short[3];
                    // stored order differs from the in-memory slot order
                    SaveManager.records[i].groups[j][2] = reader.readByte();
                    SaveManager.records[i].groups[j][0] = reader.readByte();
                    SaveManager.records[i].groups[j][1] = reader.readShort();
                }
            }

            // The trailing short exists only when removeOld is true; it is stored in
            // GameState.upgradeValue and logged.
            if (removeOld) {
                EventLog.record(GameState.upgradeValue = reader.readShort(),
                        "VerdataUpgradeSave");
            }
            reader.close();
        } catch (Exception ex) {
            // A failing close is ignored so the state change below still runs.
            try { reader.close(); } catch (Exception x) { }
            GameState.getInstance()
                    .setState((byte) 12);
        }
    }
}
