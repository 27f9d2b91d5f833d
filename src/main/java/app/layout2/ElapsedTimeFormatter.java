/*
 * Turns the time elapsed since startMillis into a short age text stored in formatted, reading
 * clock.now and the suffix texts in labels; startMillis must be set before format runs.
 */
package app.layout2;

public final class ElapsedTimeFormatter {

    public String result;
    public String formatted = "";
    public String label;
    public String extra;
    public byte kind;
    public byte mark = -1;
    public byte flag;
    public byte level;
    public byte count = 0;
    public long startMillis = -1L;
    public short tag = -1;
    public short code;

    public ElapsedTimeFormatter(String name, byte value) {
        result = "";
        label = name;
        kind = value;
    }

    // Builds a coarse age text from the seconds elapsed since startMillis.
    public final void format() {
        // Integer division truncates, so 59999 ms gives 59 seconds; a negative difference also
        // lands in the first branch.
        long seconds = (clock.now - startMillis) / 1000L;
        if (seconds < 60L) {
            // Any age under a minute, negative included, shows as one minute rather than zero.
            formatted = (new StringBuffer("1")).append(labels.minuteSuffix).toString();
            return;
        }
        if (seconds < 3600L) {
            formatted = (new StringBuffer(String.valueOf(seconds / 60L))).append(labels.minuteSuffix).toString();
            return;
        }
        // 0x15180 is 86400 seconds, one day.
        if (seconds < 0x15180L) {
            // Hours plus leftover minutes: 7325 seconds gives 2 hours and 5 minutes.
            formatted = (new StringBuffer(String.valueOf(seconds / 3600L))).append(labels.hourSuffix).append(" ").append(seconds % 3600L / 60L).append(labels.minuteSuffix).toString();
            return;
        }
        // 0x93a80 is 604800 seconds, seven days; 200000 seconds shows as 2 days.
        if (seconds < 0x93a80L) {
            formatted = (new StringBuffer(String.valueOf(seconds / 0x15180L))).append(" ").append(labels.daySuffix).toString();
            return;
        } else {
            // Ages of a week or more get one fixed text with no number.
            formatted = labels.longLabel;
            return;
        }
    }
}
