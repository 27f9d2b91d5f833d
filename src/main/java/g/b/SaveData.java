/*
 * Reads a count-prefixed list of records from a stream into Table.entries, keeping only each
 * record's rows of three shorts; any failure, including a null stream, is reported through Errors
 * with code 12.
 */
package g.b;

import java.io.DataInputStream;

public final class SaveData {

	public static void read(DataInputStream dis, boolean checkVersion) {
		if (dis == null) {
			Errors.get().fail((byte) 12);
			return;
		}
		try {
			byte count;
			// A negative count throws, which the catch reports, leaving Table.entries unchanged.
			Table.entries = new SaveData[count = dis.readByte()];
			for (int j = 0; j < count; j++) {
				Table.entries[j] = new SaveData();
				// fields that are read but not kept
				dis.readByte();
				dis.readShort();
				dis.readByte();
				dis.readInt();
				dis.readInt();
				dis.readShort();
				dis.readShort();
				byte rowCount = dis.readByte();
				Table.entries[j].values = new short[rowCount][];

				for (int k = 0; k < rowCount; k++) {
					Table.entries[j].values[k] = new short[3];
					// Stream order differs from array order: the first byte goes to slot 2, the
					// second byte to slot 0, then a short to slot 1.
					Table.entries[j].values[k][2] = dis.readByte();
					Table.entries[j].values[k][0] = dis.readByte();
					Table.entries[j].values[k][1] = dis.readShort();
				}
			}

			if (checkVersion) {
				Errors.lastRead = dis.readShort();
				Verifier.verify(Errors.lastRead, "VerdataUpgradeSave");
			}
			dis.close();
		} catch (Exception e) {
			// Close errors are swallowed so the failure code is still reported.
			try { dis.close(); } catch (Exception x) { }
			Errors.get().fail((byte) 12);
		}
	}

	public short values[][];

}
