/*
 * Mutable record holding either a label with mode and tag, or a kind with index; the flags byte is
 * -1 unless a flag is given.
 */
package app.render;

public final class Entry {
    public byte flags;
    public String label;
    public byte kind, mode, tag;
    public int index;

    public Entry(final String s, final byte mo, final byte tg) {
        flags = -1;
        label = s;
        mode = mo;
        tag = tg;
        flags = -1;
    }

    public Entry(byte kd, int idx) {
        kind = kd;
        index = idx;
        flags = -1;
    }

    public Entry(byte kd, int idx, byte flag) {
        kind = kd;
        index = idx;
        flags = flag;
    }
    /**
     * Leaves flags at 0 and label null.
     */
    public Entry() {}
}
