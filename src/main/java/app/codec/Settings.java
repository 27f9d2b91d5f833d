/*
 * Holds a mutable set of public fields with preset defaults, filled through one of three
 * constructors, plus a static check of whether Modes.ACTIVE equals one of the kind constants.
 */
package app.codec;

public final class Settings {
    public static final byte DEFAULT_KIND = 0, PRIMARY_KIND = 1, SECONDARY_KIND = 2;
    public static final short SENTINEL = -1;
    public static final int DEFAULT_LIMIT = 20, BUFFER_SIZE = 5;

    public short mask, sentinel = SENTINEL;
    public byte kind = DEFAULT_KIND, flag = 0, tag = 0;
    public int index = 0, limit = DEFAULT_LIMIT, capacity, position, total;
    public int offset, length, width, height, start, count, type;
    public Slot primary = new Slot((byte) 0), secondary = new Slot((byte) 0), tertiary = new Slot((byte) 0);
    public short[] values = new short[BUFFER_SIZE];
    public String name, summary, label;

    public Settings() { }

    public Settings(short mask, String label) {
        this.mask = mask;
        this.label = label;
        this.values = new short[BUFFER_SIZE];
    }

    /**
     * Leaves label and name null; kind keeps DEFAULT_KIND.
     */
    public Settings(short mask, short sentinel, byte type) {
        this.mask = mask;
        this.sentinel = sentinel;
        // The byte argument widens to the int field with its sign kept, so -1 stays -1.
        this.type = type;
    }

    /**
     * Reads no instance state; true only when Modes.ACTIVE is 0, 1 or 2.
     */
    public static boolean isKnownKind() {
        return Modes.ACTIVE == DEFAULT_KIND || Modes.ACTIVE == PRIMARY_KIND || Modes.ACTIVE == SECONDARY_KIND;
    }
}
