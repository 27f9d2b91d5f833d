/*
 * Reads upgrade tables from a stream into the shared Upgrades.tables array, keeping only each
 * table's entry triples, and optionally checks a trailing version short; a null stream or any
 * exception while reading reports error 12.
 */
package app.codec;

import java.io.DataInputStream;

public final class UpgradeTable {
	public short[][] entries;

	public static void read(DataInputStream stream, boolean checkVersion) {
		if(stream == null) {
			Errors.get().fail((byte)12);
		} else {
			try {
				byte count;
				// A negative count byte makes this allocation throw, which the catch reports as
				// error 12.
				Upgrades.tables = new UpgradeTable[count = stream.readByte()];
				for(int i = 0; i < count; ++i) {
					Upgrades.tables[i] = new UpgradeTable();
					// header fields of the table, not kept
					stream.readByte();
					stream.readShort();
					stream.readByte();
					stream.readInt();
					stream.readInt();
					stream.readShort();
					stream.readShort();
					byte entryCount;
					Upgrades.tables[i].entries = new short[entryCount = stream.readByte()][];
					for(int j = 0; j < entryCount; ++j) {
						Upgrades.tables[i].entries[j] = new short[3];
						// Read order differs from index order: the first byte lands in slot 2, the
						// second in slot 0, the short in slot 1.
						Upgrades.tables[i].entries[j][2] = stream.readByte();
						Upgrades.tables[i].entries[j][0] = stream.readByte();
						Upgrades.tables[i].entries[j][1] = stream.readShort();
					}
				}
				if(checkVersion) {
					Checks.check(Errors.version = stream.readShort(), "VerdataUpgradeSave");
				}
				stream.close();
			} catch(Exception e) {
				try { stream.close(); } catch(Exception x) { }
				Errors.get().fail((byte)12);
			}
		}
	}
}
