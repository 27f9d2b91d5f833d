package app.codec;

/**
 * Generic entry model with public fields.
 */
public final class Entry {
    public byte   typeByte;
    public byte   tag;
    public byte   mode;
    /**
     * The constructors with arguments start this at -1, while the no-argument constructor leaves
     * it at 0.
     */
    public byte   state;
    public int    index;
    public String name;

    // ---------------- Convenience constructors ----------------

    /**
     * Create entry that only needs a type byte and an index.
     */
    public Entry(byte typeByte, int index) {
        this.state    = -1;
        this.typeByte = typeByte;
        this.index    = index;
    }

    /**
     * Create entry with a type byte, an index and an explicit state.
     */
    public Entry(byte typeByte, int index, byte mode) {
        this.state    = -1;
        this.typeByte = typeByte;
        this.index    = index;
        // The third argument is stored in state, replacing the -1 above, and the mode field keeps
        // its default of 0.
        this.state    = mode;
    }

    /**
     * Create entry with a name, a tag and a mode.
     */
    public Entry(String name, byte tag, byte mode) {
        this.state = -1;
        this.name  = name;
        this.tag   = tag;
        this.mode  = mode;
        this.state = -1;
    }

    /** Default, empty instance */
    public Entry() {
    }
}
