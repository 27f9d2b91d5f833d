/*
 * Extends LayoutBase with public column, row, offset, spacing, count and label fields.
 */
package app.layout;

public class LayoutPage extends LayoutBase {
    public int columns;
    public int rows;
    public int offset;
    public int spacing;
    public int count;
    public String[] labels;

    public void update(int page) {}
}
