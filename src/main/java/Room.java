/**
 * Plain holder with public fields and no behaviour.
 */
public final class Room {
    public int id;
    public String name;
    public ItemInfo[] doors;
}
