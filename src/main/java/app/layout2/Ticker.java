package app.layout2;

public final class Ticker {
    private boolean armed = false;
    public   int ticks;
    private  int state;
    public  final void advance() {
        if(ticks == 0) {
            // roughly a one-in-fifty chance to arm with a random negative step
            if(Rng.nextInt(50) == 0) {
                state = -Rng.between(2, 4);
                armed = true;
            }
        } else if(ticks > 0) {
            // Any positive count clears the arming and step, so the call always ends with ticks at
            // 1.
            armed = false;
            state = 0;
            ticks = 0;
        }
        // When unarmed at zero, the step is skipped and ticks simply goes from 0 to 1.
        if(armed || ticks != 0)
            ticks += state;
        ticks++;
    }

}
