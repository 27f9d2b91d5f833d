/*
 * Parses entries from a binary stream into GameState.entries, each keeping rows of three shorts,
 * then, when pending is set, reads one more short for Config.apply; a null stream or any exception
 * logs error code 12.
 */
package app.render;

import java.io.DataInputStream;

public final class SaveReader {

    public short[][] values;

    public static void read(DataInputStream is, boolean pending) {
        if (is == null) {
            Log.instance().error((byte) 12);
            return;
        }
        try {
            // A signed byte, so at most 127 entries; a negative count makes the allocation throw
            // into the catch.
            byte count = is.readByte();
            GameState.entries = new SaveReader[count];
            for (int index = 0; index < GameState.entries.length; index++) {
                GameState.entries[index] = new SaveReader();
                // Header fields of the entry that are read but not kept
                is.readByte();
                is.readShort();
                is.readByte();
                is.readInt();
                is.readInt();
                is.readShort();
                is.readShort();
                GameState.entries[index].values = new short[is.readByte()][];
                for (int row = 0; row != GameState.entries[index].values.length; row++) {
                    GameState.entries[index].values[row] = new short[3];
                    // Each row is read as byte, byte, short but kept in the order second byte,
                    // short, first byte.
                    GameState.entries[index].values[row][2] = is.readByte();
                    GameState.entries[index].values[row][0] = is.readByte();
                    GameState.entries[index].values[row][1] = is.readShort();
                }
            }
            if (pending) {
                Config.apply(Log.code = is.readShort(), "VerdataUpgradeSave");
            }
            is.close();
        } catch (Exception ex) {
            try { is.close(); } catch (Exception x) { }
            Log.instance().error((byte) 12);
            return;
        }
    }

}
