/**
 * Holds one entry: namesKey is split into lines by the title font and labelsKey by the body font,
 * both at 155; the options and values arrays are kept by reference.
 */
public final class LocalizedEntry {
    public int kind;
    public short[] values;
    public String[] names;
    public String[] labels;
    public String[] options;
    public short extra;

    public LocalizedEntry(byte kind, String namesKey, String labelsKey, String[] options, short[] values, short extra) {
        this.kind = kind;
        this.names = Font.titleFont.splitLines(namesKey, 155);
        this.labels = Font.bodyFont.splitLines(labelsKey, 155);
        this.options = options;
        this.values = values;
        this.extra = extra;
    }
}
