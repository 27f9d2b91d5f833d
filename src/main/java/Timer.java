import javax.microedition.lcdui.Image;

public final class Timer {
    public Image image;
    public long elapsed;
    public long startTime;

    /**
     * elapsed starts at zero, and startTime is the construction time in milliseconds.
     */
    public Timer() {
        image = null;
        elapsed = 0;
        startTime = System.currentTimeMillis();
    }
}
