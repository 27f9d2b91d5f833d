package app.state;

public final class StateHolder {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth = 0;

    public int sixth;
    public int seventh;
    public int eighth;
    public int ninth;
    public int tenth;

    public int eleventh;
    public int twelfth;
    public int thirteenth;
    public int fourteenth;
    public int fifteenth;
    public int sixteenth;
    public int seventeenth;
    public int eighteenth;
    public int nineteenth;
    public int twentieth;

    public String label;
    public boolean flagA = false;
    public boolean flagB = false;
    public InnerState inner;
    public OtherState other;

    public StateHolder() {
    }

    /**
     * Only the first two values are set and every other int starts at 0, so advance changes only
     * the step count until seventh or eighth is set.
     */
    public StateHolder(int a, int b) {
        this.first = a;
        this.second = b;
    }

    // Counts one step and adds the per-step deltas to the first two values.
    public final void advance() {
        fourteenth++;
        // Int sums wrap on overflow without any error.
        first += seventh;
        second += eighth;
    }
}
