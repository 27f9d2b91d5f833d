/*
 * Labelled group of items placed at a short x,y position; the constructor keeps the given array
 * reference.
 */
package state;

public final class Group {

    public short x,y;

    public String label;

    public Item[] items;

    public Group(final short x,final short y, final String label,final Item[] items) {
        this.x = x;
        this.y = y;
        this.label = label;
        this.items = items;
    }
}
