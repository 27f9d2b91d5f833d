package game;

public final class SlotGroup {
    public Slot[] slots;

    /**
     * i selects 8, 18, 10 or 2 slots; any other value leaves slots null.
     */
    public SlotGroup(int i) {
        if (i == 0) {
            slots = new Slot[8];
        }
        if (i == 1) {
            slots = new Slot[18];
        }
        if (i == 2) {
            slots = new Slot[10];
        }
        if (i == 3) {
            slots = new Slot[2];
        }
    }
}
