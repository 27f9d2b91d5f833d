/*
 * Holds a mode, a position starting at -1, and a Slot array sized by a kind code.
 */
package state;

public final class SlotTable
{
    public int mode;
    public long position = -1L;
    public Slot[] slots;

    public SlotTable()
    {
    }

    /**
     * Kinds 0 to 5 give lengths 5, 20, 15, 24, 2 and 2; other kinds, like the empty constructor,
     * leave slots null.
     */
    public SlotTable(int kind)
    {
        if (kind == 0)
        {
            this.slots = new Slot[5];
        }

        if (kind == 2)
        {
            this.slots = new Slot[15];
        }

        if (kind == 1)
        {
            this.slots = new Slot[20];
        }

        if (kind == 4)
        {
            this.slots = new Slot[2];
        }

        if (kind == 5)
        {
            this.slots = new Slot[2];
        }

        if (kind == 3)
        {
            this.slots = new Slot[24];
        }
    }
}
