/*
 * Mutable tile with short dimensions, a label and a slot array.
 */
package app.layout2;

public final class Tile {
    public short width;
    public short height;
    public String label;
    public Slot[] slots;

    public Tile(short w, short h, String lbl, Slot[] entries) {
        this.width = w;
        this.height = h;
        this.label = lbl;
        // Keeps the caller's array reference; no copy is made.
        this.slots = entries;
    }
}
