/*
 * Holds public index, size, flag and label settings on a Base subclass; onSelect ignores its
 * argument.
 */
package app.codec;

public class SelectionHandler extends Base {
    public int startIndex;
    public int endIndex;
    public int minSize;
    public int maxSize;
    public int flags;
    public String[] labels;

    public void onSelect(int value) {

    }
}
