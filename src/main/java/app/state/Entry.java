/*
 * Mutable record whose code and kind come from the constructor, holding three int arrays and three
 * int slots that set() assigns in one call.
 */
package app.state;

public final class Entry {

    public short code;

    public byte kind;

    /**
     * Each array starts empty rather than null.
     */
    public int[] values = new int[0];

    public int[] items = new int[0];

    public int[] extra = new int[0];

    public int first;

    public int second;

    public int third;

    public Entry(
            short code,
            byte kind) {
        this.code = code;
        this.kind = kind;
    }

    public final void set(
            int first,
            int second,
            int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

}
