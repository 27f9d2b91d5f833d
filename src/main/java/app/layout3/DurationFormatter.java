/*
 * Builds a short elapsed-time label in result from the shared Clock.currentTimeMillis minus
 * startMillis, using unit strings from Units; callers set startMillis before calling
 * formatDuration.
 */
package app.layout3;

public final class DurationFormatter {
    public String label;
    public String placeholder = "";
    public String result = "";
    public String extra;
    public byte kind;
    public byte index = -1;
    public byte scale;
    public byte step;
    public byte mode = 0;
    public long startMillis = -1L;
    public short code = -1;
    public short flag;

    public DurationFormatter(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    public final void formatDuration() {
        long now = Clock.currentTimeMillis;
        // Integer division drops partial seconds; a startMillis later than now gives a negative
        // value, which lands in the one-minute case.
        long secs = (now - startMillis) / 1000L;

        // Anything under a minute is shown as one minute
        if (secs < 60L) {
            result = new StringBuffer("1").append(Units.minutesUnit).toString();
        } else if (secs < 3600L) {
            result = new StringBuffer(String.valueOf(secs / 60L)).append(Units.minutesUnit).toString();
        } else if (secs < 86400L) {
            // For example, 11100 seconds gives 3 hours plus 300 remaining seconds, so "3" hours "
            // 5" minutes.
            result = new StringBuffer(String.valueOf(secs / 3600L))
                    .append(Units.hoursUnit).append(" ")
                    .append(secs % 3600L / 60L).append(Units.minutesUnit).toString();
        } else if (secs < 604800L) {
            result = new StringBuffer(String.valueOf(secs / 86400L))
                    .append(" ").append(Units.dayUnit).toString();
        } else {
            // Spans of a week or more reach here.
            result = Units.fallbackUnit;
        }
    }
}
