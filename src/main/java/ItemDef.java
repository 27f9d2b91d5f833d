/**
 * Plain holder for one item's data: the constructor copies each argument into a public field,
 * widening the byte kind to int, and nothing checks the values.
 */
public final class ItemDef {
    public int kind;
    public int id;
    public int height;
    public String name;
    public String description;
    public int price;
    public int weight;

    public ItemDef(byte kind, int id, int height, String name, String description, int price, int weight) {
        this.id = id;
        this.height = height;
        this.kind = kind;
        this.name = name;
        this.description = description;
        this.price = price;
        this.weight = weight;
    }
}
