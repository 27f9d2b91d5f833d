package app.layout3;

public final class SlotRecord extends BaseRecord {
    public SlotRecord(short pickId, short stepCount, int seedPhase) {
        // The sum is cast to short, so it wraps past 32767; stepCount 100 with seedPhase 1500
        // gives 1600.
        this.total = (short) (stepCount + seedPhase);
        this.head = pickId;
        this.tail = stepCount;
        this.part = 9;

        // Phase is 6 only when seedPhase is exactly 1500.
        if (seedPhase == 1500) {
            this.phase = 6;
        } else {
            this.phase = 0;
        }
    }

    /*
     * Uses the entry's own data when it has some, otherwise the shared
     * default sheet at the frame given by the current tick.
     */
    public final void fill(Node toNode, int x, int y, int frame, int tool) {
        Entry entry = findEntry();

        if (entry == null || entry.tf == null) {
            // The modulo keeps the frame index within the sheet's frame count.
            SpriteSheet.defaultSheet.fill(GameClock.ticks % SpriteSheet.defaultSheet.frameCount, x, y, 0, 3, toNode);
        } else {
            toNode.fill(entry.tf, x, y, 3);
        }
    }

    public final Entry findEntry() {
        return EntryCache.get(head, EntryCache.entries, (short) 4500);
    }
}
