package app.layout2;

/**
 * A point of a layout node: its type, three short coordinates and an enabled flag.
 */

public final class LayoutPoint {

    /**
     * The type of a layout
     */
    public byte type;

    /**
     * The three short coordinates of the point.
     */
    public short x, y, z;

    /**
     * Whether the node is enabled or disabled
     */
    public boolean enabled = false;

    /**
     * Sets only type and the three shorts; enabled stays false until assigned separately.
     */
    public LayoutPoint(byte type, short x, short y, short z) {

        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
