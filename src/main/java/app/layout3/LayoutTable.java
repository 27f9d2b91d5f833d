/*
 * Holds a fixed-length array of Cell slots whose size depends on a numeric kind code, plus an id
 * that starts at -1; callers read and fill the public fields directly.
 */
package app.layout3;

public final class LayoutTable {
    public int kind;
    public long id = -1L;
    public Cell[] items;

    public LayoutTable() {}

    // Sizes the cell array by the given kind; unknown kinds leave it null.
    public LayoutTable(int kind) {
        // Each slot starts null. For example, kind 3 gives 24 empty slots, and kinds 4 and 5 both
        // give 2.
        switch (kind) {
            case 0:
                items = new Cell[5];
                break;
            case 2:
                items = new Cell[15];
                break;
            case 1:
                items = new Cell[20];
                break;
            case 4:
                items = new Cell[2];
                break;
            case 5:
                items = new Cell[2];
                break;
            case 3:
                items = new Cell[24];
                break;
        }
    }
}
