/*
 * Holds a one-byte marker and three short values taken from the constructor, plus an applied flag
 * that always starts false.
 */
package app.layout4;

public final class LayoutParams {

    public byte marker;
    public short value;
    public short sub;
    public short enable;

    public boolean applied;

    public LayoutParams(byte marker, short unit, short x, short y) {
        applied = false;
        this.marker = marker;
        this.value = unit;
        this.sub = x;
        this.enable = y;
    }
}
