package game;

/**
 * Where a character stands, with the seed byte the server gave for it.
 */
public final class Position {
    public int x;
    public int y;
    public byte seedByte;
}
