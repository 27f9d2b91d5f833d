/*
 * Holds a mutable point with three short coordinates, a byte kind and a spill flag.
 */
package app.layout3;

public final class TaggedPoint {
    public short z;
    public short x;
    public short y;
    public byte kind;
    /**
     * Starts false because the constructor never sets it.
     */
    public boolean spill = false;

    public TaggedPoint(byte kind, short x, short y, short z) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
