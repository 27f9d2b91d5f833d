/*
 * Mutable holder tying a short start and end to a label and an Item array; the constructor stores
 * the array reference itself.
 */
package app.codec;

public final class ItemRange {
    public short start;
    public short end;
    public String label;
    public Item[] items;

    public ItemRange(short start,
                  short end, String label,
                  Item[] items) {
        this.start = start;
        this.end = end;
        this.label = label;
        this.items = items;
    }
}
