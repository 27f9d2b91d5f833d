package app.codec2;

public final class Codec2Tables {
    public int version;
    public long lastTimestamp = -1L;
    public Slot[] slots;

    /**
     * Leaves slots null, as an unknown mode does.
     */
    public Codec2Tables() {}

    // Allocates the slot array; its length depends on the mode, unknown modes leave it null.
    public Codec2Tables(final int mode) {
        if (mode == 0) {
            // Every element starts null; this constructor creates no Slot objects for any mode.
            this.slots = new Slot[5];
        }
        if (mode == 2) {
            this.slots = new Slot[15];
        }
        if (mode == 1) {
            this.slots = new Slot[20];
        }
        if (mode == 4) {
            this.slots = new Slot[2];
        }
        if (mode == 5) {
            this.slots = new Slot[2];
        }
        if (mode == 3) {
            this.slots = new Slot[24];
        }
    }
}
