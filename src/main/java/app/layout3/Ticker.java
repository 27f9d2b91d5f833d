package app.layout3;

public final class Ticker {
	public int step;
	private int delay;
	private boolean ready = false;

    public final void tick() {
		if (step == 0) {
			// While idle, occasionally start a new cycle with a negative delay
			if (RandomUtil.nextInt(50) == 0) {
				delay = -RandomUtil.range(2, 4);
				ready = true;
			}
		} else if (step > 0) {
			// A positive step means the dip has risen past zero; reset to idle.
			ready = false;
			step = delay = 0;
		}
		// ready keeps the cycle moving on ticks where step returns to zero.
		if (ready || step != 0)
			step += delay;
		delay++;
	}
}
