/*
 * Holds a mode field, a stamp that starts at -1, and an array of Page slots whose length the
 * constructor chooses from a mode code.
 */
package app.layout4;

public final class LayoutPages {

    public int mode;

    public long stamp = -1L;

    public Page[] pages;

    public LayoutPages() {

    }

    /**
     * Modes 0 to 5 give lengths 5, 20, 15, 24, 2 and 2; any other mode, like the no-argument
     * constructor, leaves pages null, and new slots start null.
     */
    public LayoutPages(int mode) {
        if (mode == 0) {
            pages = new Page[5];
        }

        if (mode == 2) {
            pages = new Page[15];
        }

        if (mode == 1) {
            pages = new Page[20];
        }

        if (mode == 4) {
            pages = new Page[2];
        }

        if (mode == 5) {
            pages = new Page[2];
        }

        if (mode == 3) {
            pages = new Page[24];
        }
    }
}
