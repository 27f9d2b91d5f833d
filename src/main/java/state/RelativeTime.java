/*
 * Turns the gap between Clock.currentTime and startTime into minutes, hours and minutes, whole
 * days or an older label, which update stores in text.
 */
package state;

/**
 * Formats the time elapsed since {@link #startTime} as relative text.
 */
public final class RelativeTime
{
    public byte pending    = -1;
    public byte mode       = 0;
    public byte kind;
    public byte step;
    public byte level;
    public short offset    = (short) -1;
    public short span;
    public long startTime  = -1L;
    public String tag;
    public String label;
    public String text     = "";
    public String suffix   = "";

    public RelativeTime(String label, byte kind)
    {
        this.label = label;
        this.kind = kind;
    }

    public final void update()
    {
        // Divides the difference by 1000 with integer division, so any fraction is dropped before
        // the thresholds below are checked.
        long age = (Clock.currentTime - startTime) / 1000L;

        // Ages under 60 still read as one minute. An age of 5000 gives 1 hour 23 minutes, since
        // 5000/3600 is 1 and 1400/60 is 23.
        if (age < 60)
            text = "1" + Labels.MINUTES;
        else if (age < 3600)
            text = (age / 60) + Labels.MINUTES;
        else if (age < 86400)
            text = (age / 3600) + Labels.HOURS + " " + 
                   ((age % 3600) / 60) + Labels.MINUTES;
        else if (age < 604800)
            text = (age / 86400) + " " + Labels.DAYS;
        else
            text = Labels.OLDER;
    }
}
