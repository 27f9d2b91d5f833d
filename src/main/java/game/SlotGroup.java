package game;

public final class SlotGroup {
    public Slot[] slots;

    /**
     * kind selects 8, 18, 10 or 2 slots; any other value leaves slots null.
     */
    public SlotGroup(int kind) {
        if (kind == 0) {
            slots = new Slot[8];
        }
        if (kind == 1) {
            slots = new Slot[18];
        }
        if (kind == 2) {
            slots = new Slot[10];
        }
        if (kind == 3) {
            slots = new Slot[2];
        }
    }
}
