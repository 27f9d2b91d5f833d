/*
 * Holds a slot array sized by pool type, plus a position index and last id.
 */
package app.render;

public final class BufferPool {
    public int index;
    public Slot[] slots;
    public long lastId = -1L;

    /**
     * Leaves slots null.
     */
    public BufferPool() {
    }

    // Slot array size depends on the pool type
    public BufferPool(int poolType) {

        // Any type other than 0 to 5 matches no branch and leaves slots null; types 4 and 5 both
        // get two slots.
        if (poolType == 0) {
            this.slots = new Slot[5];
        }

        if (poolType == 2) {
            this.slots = new Slot[15];
        }

        if (poolType == 1) {
            this.slots = new Slot[20];
        }

        if (poolType == 4) {
            this.slots = new Slot[2];
        }

        if (poolType == 5) {
            this.slots = new Slot[2];
        }

        if (poolType == 3) {
            this.slots = new Slot[24];
        }
    }
}
