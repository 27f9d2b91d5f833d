package app.codec2;

public final class CycleTimer {
  public int state;
  private int timer;
  private boolean armed = false;

  public final void advance() {
    if (state == 0) {
      // Occasionally start a new cycle with a negative step that rises back toward zero.
      if (dice.roll(50) == 0) {
        timer = -dice.range(2, 4);
        armed = true;
      }
    } else if (state > 0) {
      // Overshooting past zero ends the cycle.
      armed = false;
      timer = 0;
      state = 0;
    }
    // armed lets the first step move state off zero.
    if (armed || state != 0) {
      state += timer;
    }
    timer++;
  }
}
