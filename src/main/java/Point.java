public final class Point {
    public int x;
    public int y;
    public int width;
    public int height;
    public int frame;
    public int count;

    /**
     * Both constructors leave width, height and count at 0.
     */
    public Point() {
        frame = 0;
        x = 0;
        y = 0;
    }

    public Point(int x, int y) {
        frame = 0;
        this.x = x;
        this.y = y;
    }
}
