/*
 * Parses a binary save stream into SaveSlots.slots: a slot count, then per slot a discarded fixed
 * header and a byte-counted list of three-short entries, then optionally a version short. Any
 * failure closes the stream and reports 12 to ErrorSink.
 */
package app.layout3;

import java.io.DataInputStream;

public final class SaveReader {
  // ---------------------------------------------------------------
  // Variables
  // ---------------------------------------------------------------
  public short[][] values;

  // ---------------------------------------------------------------
  // Reads all save slots from the stream into SaveSlots.slots
  // ---------------------------------------------------------------
  public static void read(DataInputStream dis, boolean _verdata) {
    if (dis == null) {
      ErrorSink.instance().report((byte) 12);
      return;
    }

    try {
      // Signed byte, so counts above 127 turn negative, allocation throws, slots stays
      // unassigned, and the failure is reported.
      byte slotCount = dis.readByte();
      SaveSlots.slots = new SaveReader[slotCount];

      for (int i = 0; i < slotCount; i++) {
        SaveSlots.slots[i] = new SaveReader();
        // These header fields, 16 bytes per slot, are read only to advance the stream; their
        // values are dropped.
        dis.readByte();
        dis.readShort();
        dis.readByte();
        dis.readInt();
        dis.readInt();
        dis.readShort();
        dis.readShort();

        byte count = dis.readByte();
        SaveSlots.slots[i].values = new short[count][];

        for (int j = 0; j < count; j++) {
          SaveSlots.slots[i].values[j] = new short[3];
          // Stream order is byte, byte, short, stored at indices 2, 0, 1; the bytes are
          // sign-extended.
          SaveSlots.slots[i].values[j][2] = dis.readByte();
          SaveSlots.slots[i].values[j][0] = dis.readByte();
          SaveSlots.slots[i].values[j][1] = dis.readShort();
        }
      }

      // When set, one more short must follow the last slot, or the read fails.
      if (_verdata) {
        short check = dis.readShort();
        ErrorSink.version = check;
        Upgrade.tag(check, "VerdataUpgradeSave");
      }

      dis.close();
    } catch (Exception e) {
      // Close errors are swallowed so the report below still runs.
      try { dis.close(); } catch (Exception x) { }
      ErrorSink.instance().report((byte) 12);
    }
  }
}
