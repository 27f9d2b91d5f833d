/*
 * Mutable holder of a position, per-tick step and tick count; update moves the position by the
 * step each call.
 */
package app.layout3;

public final class LayoutState {
    public int x;
    public int y;
    public int value3;
    public int value4;
    public int value5 = 0;
    public int value6;
    /**
     * Added to x and y on each update; e.g. stepX 3 from x 10 gives 13.
     */
    public int stepX;
    public int stepY;
    public int value9;
    public int value10;
    public int value11;
    public int value12;
    public int value13;
    public int ticks;
    public int value15;
    public int value16;
    public int value17;
    public int value18;
    public int value19;
    public int value20;
    public String label;
    public boolean flagA = false;
    public boolean flagB = false;
    public Helper helper;
    public Attachment attachment;

    public LayoutState() {
    }

    /**
     * Steps stay zero here, so update only counts ticks until steps are set.
     */
    public LayoutState(int x, int y) {
        this.x = x;
        this.y = y;
    }

    // Advances the position by one step and counts the tick.
    public final void update() {
        this.ticks++;
        this.x += this.stepX;
        this.y += this.stepY;
    }
}
