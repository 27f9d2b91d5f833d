package app.layout3;

public final class Cursor {

    public boolean enabled = false;

    public byte mode;

    public int weight;
    public int ceiling;

    public int startX, startY;
    public int spanX, spanY;

    public int total;

    public int delta;

    public int index;
    public int stepX, stepY;

    public int ratio;

    public Layer layer = null;

    public int limit;

    public int speed;
    public int offset;

    /**
     * Sets only the start point; all other fields keep their defaults.
     */
    public Cursor(int x, int y) {
        startX = x;
        startY = y;
    }

    public Cursor() {
    }


    /**
     * Increments limit and moves the start point by speed on x and offset on y, so start (10,5)
     * with speed 2 and offset -1 becomes (12,4).
     */
    public final void advance() {
        limit++;
        startX += speed;
        startY += offset;
    }

}
