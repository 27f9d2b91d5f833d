package app.layout;

public final class Cursor {

    public int left, top;

    public boolean enabled = false;
    public Cell cell = null;

    public byte mode;
    public int margin, offset;
    public int counter, extent, step, topStep, limit, ratio, scale, anchor;
    public int weight, index;
    public int radius;

    public Cursor(int startLeft, int startTop) {
        left = startLeft;
        top  = startTop;
    }

    public Cursor() {}

    /**
     * Each call bumps counter, shifts left by step and top by topStep; overflow wraps silently.
     */
    public final void advance() {
        ++counter;
        left += step;
        top  += topStep;
    }
}
