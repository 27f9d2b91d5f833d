/*
 * Coordinate pair with three extra byte and short fields; Trail uses index as the position of a
 * point's parent and mark as its line style.
 */
package game;

/**
 * Mutable coordinate pair with state fields.
 */
public final class Point {
    public int x;
    public int y;
    public byte index = -1;
    public byte state = 0;
    public short mark = -1;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Point(int x, int y, int index) {
        this.x = x;
        this.y = y;
        this.index = (byte)index;
    }

    public Point() {
    }
}
