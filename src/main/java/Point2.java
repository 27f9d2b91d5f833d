/**
 * Mutable point with index, state and link slots; each constructor sets link -1 and state 0, and
 * the three-argument form narrows index to a byte (index is otherwise 0).
 */
public final class Point2 {
    public int x;
    public int y;
    public byte index;
    public byte state;
    public short link;

    public Point2(int x, int y) {
        this.state = 0;
        this.link = -1;
        this.x = x;
        this.y = y;
    }

    public Point2(int x, int y, int index) {
        this.state = 0;
        this.link = -1;
        this.x = x;
        this.y = y;
        this.index = (byte) index;
    }

    public Point2() {
        this.state = 0;
        this.link = -1;
    }
}
