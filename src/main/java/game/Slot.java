package game;

/**
 * One part of a character drawing: a sprite id with its x and y offsets.
 */
public final class Slot {
    public short spriteId;
    public byte offsetX;
    public byte offsetY;
}
