package app.layout2;

public final class LayoutHolder {
    public long timestamp = -1;

    public Item[] items;
    public int version;

    public LayoutHolder() {
    }

    // Allocates the item array with a size chosen by the given kind
    public LayoutHolder(int i) {
        // Kinds outside 0 to 5 leave items null; kinds 4 and 5 both get two slots.
        if (i == 0)
            items = new Item[5];
        if (i == 1)
            items = new Item[20];
        if (i == 2)
            items = new Item[15];
        if (i == 3)
            items = new Item[24];
        if (i == 4)
            items = new Item[2];
        if (i == 5)
            items = new Item[2];
    }

}
