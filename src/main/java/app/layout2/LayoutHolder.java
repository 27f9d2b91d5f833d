package app.layout2;

public final class LayoutHolder {
    public long timestamp = -1;

    public Item[] items;
    public int version;

    public LayoutHolder() {
    }

    // Allocates the item array with a size chosen by the given kind
    public LayoutHolder(int kind) {
        // Kinds outside 0 to 5 leave items null; kinds 4 and 5 both get two slots.
        if (kind == 0)
            items = new Item[5];
        if (kind == 1)
            items = new Item[20];
        if (kind == 2)
            items = new Item[15];
        if (kind == 3)
            items = new Item[24];
        if (kind == 4)
            items = new Item[2];
        if (kind == 5)
            items = new Item[2];
    }

}
