package app.layout2;

public final class Metrics {

    public int offsetX;
    public int offsetY;
    public int scaleX;
    public int scaleY;
    public int counter;
    public boolean enabled;
    public int spare;
    private int marginStart;
    private int marginEnd;

    public Metrics() {
        this.enabled = false;
    }

    /**
     * Leaves counter and spare as they are.
     */
    public final void configure(int x, int y, int sx, int sy, int ms, int me, boolean en) {
        this.offsetX = x;
        this.offsetY = y;
        this.scaleX = sx;
        this.scaleY = sy;
        this.marginStart = ms;
        this.marginEnd = me;
        this.enabled = en;
    }

    /**
     * Moves both X fields by marginStart and both Y fields by marginEnd, so offset and scale shift
     * together; counter counts the calls.
     */
    public final void advance() {
        this.offsetX += this.marginStart;
        this.scaleX += this.marginStart;
        this.offsetY += this.marginEnd;
        this.scaleY += this.marginEnd;
        this.counter++;
    }
}
