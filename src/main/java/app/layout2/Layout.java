package app.layout2;

import java.io.DataInputStream;

public final class Layout {
  // each record holds three values read from the stream
  public short[][] records;

  public static void checkHeader(DataInputStream dis, boolean flag) {
    short version;

    if (dis == null) {
      ErrorLog.logger().report((byte) 12);
      return;
    }

    try {
      // The count is a signed byte, so at most 127 layouts; a negative count throws, ends the
      // read and is reported.
      byte count = dis.readByte();
      LayoutRegistry.layouts = new Layout[count];

      for (int ii = 0; ii < count; ii++) {
        LayoutRegistry.layouts[ii] = new Layout();
        // header fields that are read but not kept
        dis.readByte();
        dis.readShort();
        dis.readByte();
        dis.readInt();
        dis.readInt();

        dis.readShort();
        dis.readShort();

        byte numLayoutRecords = dis.readByte();
        LayoutRegistry.layouts[ii].records = new short[numLayoutRecords][];
        for(int jj = 0; jj < numLayoutRecords; jj++) {
          LayoutRegistry.layouts[ii].records[jj] = new short[3];
          // Stream order is slot 2, then slot 0, then slot 1; bytes are sign-extended into shorts.
          LayoutRegistry.layouts[ii].records[jj][2] = dis.readByte();
          LayoutRegistry.layouts[ii].records[jj][0] = dis.readByte();
          LayoutRegistry.layouts[ii].records[jj][1] = dis.readShort();
        }
      }

      // The trailing version short is read only when flag is set.
      if (flag) {
        ErrorLog.version = version = dis.readShort();
        SaveChecker.verify(version, "VerdataUpgradeSave");
      }

      dis.close();
    } catch (Exception ex) {
      try { dis.close(); } catch (Exception x) { }
      ErrorLog.logger().report((byte) 12);
    }
  }

}
