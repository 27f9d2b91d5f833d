/*
 * Scrolls text that is wider than a fixed width: setTarget measures the text and decides whether
 * it scrolls, then each tick call updates counter, the current scroll amount, which starts after a
 * pause.
 */
package app.layout3;

public final class SlideAnimator {
    private boolean finished;
    public int limit;
    public boolean moving;
    public int offset;
    public int position;
    public int step;
    public int counter;

    public SlideAnimator(int wayWidth) {
        this.moving = false;
        this.offset = 0;
        this.step = 2;
        this.finished = false;
        this.limit = wayWidth;
    }

    public final void setTarget(String input, TextMeasurer event) {
        int width = event.getWidth(input);
        this.counter = 0;
        this.position = 0;
        this.finished = false;
        if (width > this.limit) {
            // Overflow plus 20 extra, so width 150 with limit 100 gives offset 70.
            this.offset = width - this.limit + 20;
            this.moving = true;
        } else {
            this.moving = false;
        }
    }

    // After a short delay, moves the counter back and forth between -10 and offset.
    public final void tick() {
        if (this.moving) {
            this.position++;
            // position keeps growing, so the 10-tick pause happens only once after each setTarget.
            if (this.position > 10) {
                if (!this.finished) {
                    this.counter += this.step;
                } else {
                    this.counter -= this.step;
                }
            }

            // The direction flips only after counter passes a bound, so it can go past it by up to
            // step, such as 72 when offset is 70.
            if (this.counter > this.offset || this.counter < -10) {
                this.finished = !this.finished;
            }
        } else {
            this.counter = 0;
            this.position = 0;
        }
    }
}
