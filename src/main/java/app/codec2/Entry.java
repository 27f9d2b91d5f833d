package app.codec2;

import java.io.DataInputStream;

public final class Entry {

   public short[][]  rows;

   public static void read(DataInputStream stream, boolean trace) {
      if (stream == null) {
         Diagnostics.get().log((byte) 12);
         return;
      }
      try {
         // Signed byte: a count above 127 reads as negative, the allocation throws and the read
         // fails.
         byte count = stream.readByte();

         // Replaced before parsing, so a failure midway leaves null entries.
         Archive.entries = new Entry[count];
         for (int i = 0; i < count; ++i) {
            Archive.entries[i] = new Entry();

            // Skip header fields
            stream.readByte();
            stream.readShort();
            stream.readByte();
            stream.readInt();
            stream.readInt();
            stream.readShort();
            stream.readShort();

            byte rowCount = stream.readByte();
            Archive.entries[i].rows = new short[rowCount][];
            for (int j = 0; j < rowCount; ++j) {
               Archive.entries[i].rows[j] = new short[3];

               // Stream order is column 2, then 0, then 1; the two bytes are sign-extended.
               Archive.entries[i].rows[j][2] = stream.readByte();
               Archive.entries[i].rows[j][0] = stream.readByte();
               Archive.entries[i].rows[j][1] = stream.readShort();
            }
         }

         if (trace) {
            Trace.record(Diagnostics.lastRead = stream.readShort(), "VerdataUpgradeSave");
         }

         stream.close();
      } catch (Exception ex) {
         try { stream.close(); } catch (Exception x) { }
         Diagnostics.get().log((byte) 12);
         return;
      }
   }

}
