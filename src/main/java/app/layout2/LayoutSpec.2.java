package app.layout2;

/**
 * A specification of a layout node.
 */

public final class LayoutSpec {

    /**
     * The type of a layout
     */
    public byte type;

    /**
     * The three short values of the specification.
     */
    public short x, y, z;

    /**
     * Whether the node is enabled or disabled
     */
    public boolean enabled = false;

    /**
     * Sets only type and the three shorts; enabled stays false until assigned separately.
     */
    public LayoutSpec(byte type, short x, short y, short z) {

        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
