/*
 * Holds a text entry with a start timestamp and turns the time elapsed between startMillis and
 * Clock.now into a short age label stored in result. The constructor stores the text and type and
 * marks startMillis, first and unit as -1.
 */
package app.layout;

public final class ElapsedTime {
    public String text;
    public long startMillis;
    public short first;
    public short second;
    public byte digits;
    public byte type;
    public byte flags;
    public byte unit;
    public String tag = "";
    public String result = "";
    public String extra;
    public byte zero;

    public ElapsedTime(String text, byte type) {
        this.unit = (byte) -1;
        this.zero = (byte) 0;
        this.startMillis = -1L;
        this.first = (short) -1;
        this.text = text;
        this.type = type;
    }

    /* Writes a relative age label for the time since startMillis into result. */
    public final void format() {

        long now = Clock.now;
        // Integer division truncates to whole seconds before the range checks below.
        long elapsed = (now -
                startMillis) / 1000;
        // Anything under a minute shows as one minute, including a negative elapsed value when
        // startMillis is later than Clock.now.
        if (elapsed < 60) {
            this.result = new StringBuffer("1").append(Constants.MINUTES_SUFFIX).toString();
        } else if (elapsed < 3600) {
            this.result = new StringBuffer(String.valueOf(elapsed / 60)).append(Constants.MINUTES_SUFFIX).toString();
        } else if (elapsed < 86400L) {
            // Example: 5400 seconds gives 5400 / 3600 = 1 hour and (5400 % 3600) / 60 = 30
            // minutes.
            this.result = new StringBuffer(String.valueOf(elapsed / 3600)).append(Constants.HOURS_SUFFIX).append(" ").append((elapsed % 3600) / 60).append(Constants.MINUTES_SUFFIX).toString();
        } else if (elapsed < 604800L) {
            // Whole days only, truncated, so 172800 seconds gives 2.
            this.result = new StringBuffer(String.valueOf(elapsed / 86400L)).append(" ").append(Constants.DAYS_SUFFIX).toString();
        } else {
            // 604800 seconds is seven days, so one week or more gets a fixed label.
            this.result = Constants.WEEK_OR_MORE;
        }
    }
}
