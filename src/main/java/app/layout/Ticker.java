package app.layout;

public final class Ticker {

    public int value;
    private int counter;
    private boolean armed = false;

    public final void tick() {

        // While idle, occasionally start a cycle that dips below zero and climbs back
        if (this.value == 0) {
            if (source.measure(50) == 0) {
                counter = -source.between(2, 4);
                armed = true;
            }

        } else if (value > 0) {
            // Zeroes value and counter and disarms.
            value = 0;
            counter = 0;
            armed = false;
        }

        if (armed || value != 0) {
            // Counter starting at -3 gives value -3, -5, -6, -6, -5, -3, 0.
            value += counter;
        }
        counter++;
    }
}
