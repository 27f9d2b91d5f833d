/*
 * Mutable record of byte codes, a count and a name; each constructor fills one group of fields,
 * and all but the no-argument one set level to -1 unless given a level.
 */
package state;

public final class Entry {

    public byte type;

    public byte flag;

    public byte mode;

    public byte level;

    public int count;

    public String name;

    public Entry(byte type, int count) {
        level = -1;

        this.type = type;
        this.count = count;
    }

    public Entry(byte type, int count, byte level) {
        this.level = -1;

        this.type = type;
        this.count = count;
        this.level = level;
    }

    public Entry(String name, byte flag, byte mode) {
        level = -1;

        this.name = name;
        this.flag = flag;
        this.mode = mode;
        this.level = -1;
    }

    /**
     * Leaves level at 0, unlike the other constructors, so a level of -1 cannot be taken to mean
     * every entry without a set level.
     */
    public Entry() {
    }
}
