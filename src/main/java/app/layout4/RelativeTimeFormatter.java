/*
 * Turns the time since startTime into a short label stored in result, choosing minutes, hours plus
 * minutes, days or a fixed older text by size. startTime needs to be set before formatElapsed
 * runs.
 */
package app.layout4;

public final class RelativeTimeFormatter {

    public byte type;
    public short span;
    public String prefix = "";
    public String text;
    public String suffix;
    public String result = "";
    public byte lastUnit = -1;
    public byte unitIndex;
    public byte unitFlag;
    public byte unitStep = 0;

    /**
     * Time mark that formatElapsed subtracts from clock.now; it stays -1 until a caller sets it.
     */
    public long startTime = -1L;
    public short gap = -1;

    public RelativeTimeFormatter(String text, byte type) {
        this.text = text;
        this.type = type;
    }

    public final void formatElapsed() {
        long now = clock.now;
        // The difference divided by 1000 is treated as whole seconds, matching the 60, 3600, 86400
        // and 604800 limits below; a negative value falls into the first branch.
        long elapsed = (now - startTime) / 1000L;
        if (elapsed < 60L) {
            // Anything under a minute is shown as one minute
            result = new StringBuffer("1").append(LabelStore.unitMinute).toString();
        } else if (elapsed < 3600L) {
            result = new StringBuffer(String.valueOf(elapsed / 60L))
                    .append(LabelStore.unitMinute)
                    .toString();
        } else if (elapsed < 86400L) {
            long hours = elapsed / 3600L;
            // Example: 5000 seconds gives 1 hour and (5000 % 3600) / 60 = 23 minutes; leftover
            // seconds are dropped.
            long remainingMinutes = (elapsed % 3600L) / 60L;
            result = new StringBuffer(String.valueOf(hours))
                    .append(LabelStore.unitHour)
                    .append(" ")
                    .append(remainingMinutes)
                    .append(LabelStore.unitMinute)
                    .toString();
        } else if (elapsed < 604800L) {
            // Days are truncated, so 200000 seconds shows as 2 days; a week or more uses the fixed
            // text instead.
            long days = elapsed / 86400L;
            result = new StringBuffer(String.valueOf(days))
                    .append(" ")
                    .append(LabelStore.unitDay)
                    .toString();
        } else {
            result = LabelStore.olderText;
        }
    }
}
