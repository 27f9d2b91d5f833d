/*
 * Plain data holder: a short stat id with byte value and rank, all public and left at zero by the
 * empty constructor.
 */
package game;

public final class ItemStat {

    public short statId;
    public byte value;
    public byte rank;

    public ItemStat() {
    }
}
