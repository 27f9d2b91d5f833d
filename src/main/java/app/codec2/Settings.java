/*
 * Holds a mutable set of codec settings as public fields, which callers read and write directly
 * with no checks. Each of the three constructors first applies the same defaults and then
 * overwrites only the fields passed to it. The static mode check reads shared configuration rather
 * than any instance field.
 */
package app.codec2;

public final class Settings {
    public short weight;
    public String name;
    public byte kind;
    public short priority;
    public String title;
    public int size;
    public int mode;
    public byte flag;
    /**
     * Every constructor allocates a new five-element array, so instances never share it; all its
     * entries start at zero.
     */
    public short[] buffer;
    public int count;
    public String description;
    public int limit;
    public byte level;
    public int status;
    public int index;
    public int total;
    public int offset;
    public int capacity;
    public int flags;
    /**
     * Each constructor builds three separate Block objects from (byte) 0, so changing one
     * instance's blocks leaves another instance's untouched.
     */
    public Block primary;
    public Block secondary;
    public Block tertiary;
    public int position;
    public int threshold;

    public Settings() {
        weight = 0;
        name = null;
        kind = 0;
        // Priority is -1 unless the weight, priority and flags constructor replaces it.
        priority = -1;
        title = null;
        size = 0;
        mode = 0;
        flag = 0;
        buffer = new short[5];
        count = 0;
        description = null;
        limit = 0;
        level = 0;
        status = 0;
        index = 0;
        total = 0;
        offset = 0;
        capacity = 0;
        flags = 0;
        primary = new Block((byte) 0);
        secondary = new Block((byte) 0);
        tertiary = new Block((byte) 0);
        position = 0;
        threshold = 20;
    }

    /**
     * The arguments are assigned after the defaults, so passing a null name leaves name null, the
     * same as the default.
     */
    public Settings(short weight, String name) {
        this.weight = 0;
        this.name = null;
        this.kind = 0;
        this.priority = -1;
        this.title = null;
        this.size = 0;
        this.mode = 0;
        this.flag = 0;
        this.buffer = new short[5];
        this.count = 0;
        this.description = null;
        this.limit = 0;
        this.level = 0;
        this.status = 0;
        this.index = 0;
        this.total = 0;
        this.offset = 0;
        this.capacity = 0;
        this.flags = 0;
        this.primary = new Block((byte) 0);
        this.secondary = new Block((byte) 0);
        this.tertiary = new Block((byte) 0);
        this.position = 0;
        this.threshold = 20;
        this.weight = weight;
        this.name = name;
        this.buffer = new short[5];
    }

    /**
     * The byte flags argument widens with sign extension into the int field. For example, (byte)
     * -1 becomes -1 with all 32 bits set, while (byte) 0x7F stays 127.
     */
    public Settings(short weight, short priority, byte flags) {
        this.weight = 0;
        this.name = null;
        this.kind = 0;
        this.priority = -1;
        this.title = null;
        this.size = 0;
        this.mode = 0;
        this.flag = 0;
        this.buffer = new short[5];
        this.count = 0;
        this.description = null;
        this.limit = 0;
        this.level = 0;
        this.status = 0;
        this.index = 0;
        this.total = 0;
        this.offset = 0;
        this.capacity = 0;
        this.flags = 0;
        this.primary = new Block((byte) 0);
        this.secondary = new Block((byte) 0);
        this.tertiary = new Block((byte) 0);
        this.position = 0;
        this.threshold = 20;
        this.weight = weight;
        this.priority = priority;
        this.flags = flags;
    }

    /** True when the shared codec mode is one of the known values 0, 1 or 2. */
    public static boolean isModeSupported() {
        // The answer is the same for every Settings object and changes only when the shared
        // CodecConfig.mode changes. For example, mode 3 or -1 gives false.
        if (CodecConfig.mode != 0
                && CodecConfig.mode != 1
                && CodecConfig.mode != 2) {
            return false;
        }
        return true;
    }
}
