/*
 * State is loaded by setValues and moved in place by advance; no method here reads enabled or
 * touches eighth.
 */
package app.codec2;

/**
 * Holds two pairs of positions that {@link #advance()} steps forward by
 * per-pair increments, counting the steps taken.
 */
public final class PositionStepper {

    public int first;
    public int second;
    public int third;
    public int fourth;
    private int fifth;
    private int sixth;
    public int seventh;
    public int eighth;
    public boolean enabled = false;

    /**
     * Leaves seventh untouched, so the step count carries over across reloads.
     */
    public final void setValues(
        int first, int second, int third, int fourth,
        int fifth, int sixth, boolean enabled) 
    {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.enabled = enabled;
    }

    /**
     * With first=2 and fifth=3, one call gives first=5; second and fourth move by sixth.
     */
    public final void advance() {
        this.first += this.fifth;
        this.third += this.fifth;
        this.second += this.sixth;
        this.fourth += this.sixth;
        this.seventh += 1;
    }
}
