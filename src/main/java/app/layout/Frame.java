/*
 * Stores a short id, a type byte, an x/y/z position and three int arrays.
 */
package app.layout;

public final class Frame {
    public short id;
    public byte type;
    public int posX;
    public int posY;
    public int posZ;
    /**
     * Starts empty rather than null, so its length reads zero until replaced.
     */
    public int[] values = new int[0];
    public int[] indexes = new int[0];
    public int[] weights = new int[0];

    public Frame(final short id, final byte type) {
        this.id = id;
        this.type = type;
    }

    public final void setPosition(final int x, final int y, final int z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
