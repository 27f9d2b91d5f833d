/**
 * Plain holder of mutable public fields; the constructor stores each argument exactly as given,
 * with no checks.
 */
public final class CompactRecord {
    public short code;
    public byte level;
    public byte type;
    public String name;
    public String label;
    public byte rank;
    public short index;
    public short posY;
    public boolean active;

    public CompactRecord(short code, byte level, byte type, String name, String label, byte rank, short index, short posY, boolean active) {
        this.code = code;
        this.level = level;
        this.type = type;
        this.name = name;
        this.label = label;
        this.rank = rank;
        this.index = index;
        this.posY = posY;
        this.active = active;
    }
}
