package game;

/**
 * In Player rendering, kind is an x offset and slot a y offset.
 */
public final class Slot {
    public short id;
    public byte kind;
    public byte slot;
}
