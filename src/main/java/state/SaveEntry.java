package state;

import java.io.DataInputStream;

public final class SaveEntry {
	public short[][] values;

	public static void read(DataInputStream stream, boolean verify) {
		if (stream == null) {
			ErrorLog.instance().fail((byte) 12);
			return;
		}
		try {
			byte count;
			// A negative count throws before assignment, so entries keeps its old array; every
			// exception is reported.
			SaveTable.entries = new SaveEntry[count = stream.readByte()];
			for (int i = 0; i < count; i++) {
				SaveTable.entries[i] = new SaveEntry();
				// fields read but not kept
				stream.readByte();
				stream.readShort();
				stream.readByte();
				stream.readInt();
				stream.readInt();
				stream.readShort();
				stream.readShort();
				byte subCount = stream.readByte();
				SaveTable.entries[i].values = new short[subCount][];
				for (int j = 0; j < subCount; j++) {
					// stored order is [2] (byte), [0] (byte), [1] (short)
					SaveTable.entries[i].values[j] = new short[3];
					// Bytes are sign-extended, so [2] and [0] range from -128 to 127.
					SaveTable.entries[i].values[j][2] = stream.readByte();
					SaveTable.entries[i].values[j][0] = stream.readByte();
					SaveTable.entries[i].values[j][1] = stream.readShort();
				}
			}
			if (verify) {
				// The version short follows the last entry and is read only when verify is set.
				Check.expect(Header.version = stream.readShort(), "VerdataUpgradeSave");
			}
			stream.close();
		} catch (Exception ignored) {
			try { stream.close(); } catch (Exception x) { }
			ErrorLog.instance().fail((byte) 12);
		}
	}
}
