/*
 * Holds an entry's fields and a start time, and turns the time since that start into short text:
 * minutes, hours plus minutes, days, or a fixed text for a week or more.
 */
package app.codec;

public final class ElapsedTime {
    public byte level;
    public byte group;
    public byte rank = -1;
    public byte kind;
    public short index = -1;
    public short limit;
    public byte count = 0;
    public String tag;
    public String hint = "";
    public long startTime = -1;
    public String timeText = "";
    public String label;

    public ElapsedTime(String text, byte type) {
        label = text;
        kind = type;

    }

    // Builds timeText from the seconds elapsed since startTime, less than a minute counting as one minute
    public final void updateTimeText() {
        long elapsed;
        // The difference is divided by 1000 to get seconds, and the integer division drops any
        // partial second.
        if ((elapsed = (GameTime.now - startTime) / 1000L) < 60L) {
            timeText = new StringBuffer("1").append(Texts.minutesSuffix).toString();
        } else if (elapsed < 3600L) {
            timeText = new StringBuffer(String.valueOf(elapsed / 60L)).append(Texts.minutesSuffix).toString();
        } else if (elapsed < 86400L) {
            // For example, 5400 seconds gives 1 hour and 5400 % 3600 / 60 = 30 minutes.
            timeText = new StringBuffer(String.valueOf(elapsed / 3600L)).append(Texts.hoursSuffix).append(" ").append(elapsed % 3600L / 60L).append(Texts.minutesSuffix).toString();
        } else if (elapsed < 604800L) {
            timeText = new StringBuffer(String.valueOf(elapsed / 86400L)).append(" ").append(Texts.daysSuffix).toString();
        } else {
            // Reached from 604800 seconds, which is seven days, upward.
            timeText = Texts.weekOrMoreText;
        }
    }
}
