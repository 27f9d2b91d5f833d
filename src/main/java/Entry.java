/**
 * Plain holder with public fields and no behaviour.
 */
public final class Entry {
    public int id;
    public String name;
    public String description;
}
