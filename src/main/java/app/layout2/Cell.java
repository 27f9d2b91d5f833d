/*
 * Plain data item extending BaseItem, holding labels and five integer fields.
 */
package app.layout2;

public class Cell extends BaseItem {
    public String[] labels;
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    /**
     * Selection is ignored; the id is unused.
     */
    @Override
    public void onSelect(int id) {}
}
