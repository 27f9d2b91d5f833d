/*
 * Groups public, directly mutable settings: counters, names, short and byte values, a short buffer
 * and three Segment objects; two constructors preset a few fields, and a static check inspects
 * shared global state.
 */
package app.state;

public final class StateConfig {
    public int index;
    public int start = 0;
    public int count;
    public String name;
    /**
     * Stays -1 unless the three-argument constructor supplies another value.
     */
    public short sentinel = -1;
    public int maxCount = 20;
    public short shortValue;
    public byte flagByte = 0;
    public byte hiByte = 0;
    public byte loByte = 0;
    public StateConfig() {
    }

    public StateConfig(short shortValue, short sentinel, byte mode) {
        this.shortValue = shortValue;
        this.sentinel = sentinel;
        // The byte argument is widened to the int field, so negative bytes stay negative.
        this.mode = mode;
    }

    public StateConfig(short shortValue, String name) {
        this.shortValue = shortValue;
        this.name = name;
        // Field initializers run first, so this replaces the initial array with another zeroed
        // five-element one.
        this.buffer = new short[5];
    }
    public int position;
    public int total;
    public int capacity;
    public String title;
    public short[] buffer = new short[5];
    public int offset;
    public int size;
    public int limit;
    public Segment primary = new Segment((byte) 0);
    public Segment secondary = new Segment((byte) 0);
    public Segment tertiary = new Segment((byte) 0);
    public int mode;
    public int flags;
    public String description;

    // Only the global states 0, 1 and 2 are accepted
    public static boolean isValid() {
        return Globals.state == 0
                || Globals.state == 1
                || Globals.state == 2;
    }

}
