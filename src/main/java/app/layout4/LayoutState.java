package app.layout4;

public final class LayoutState {
    // A helper class for just holding the layout status
    public Frame frame;
    public Entry entry;

    public final void setFrame(Frame frame) {
        this.frame = frame;
        this.entry = null;  // When setting frame, reset entry
    }

    /**
     * Entry must be non-null; its value is copied from the Lookup found by its key.
     */
    public final void setEntry(Entry entry, short value) {
        this.entry = entry;
        this.entry.index = value;
        this.frame = null;  // When setting entry, reset frame
        Lookup layout = Lookup.find(this.entry.key);
        Frame resolved = layout;
        if (layout.state == 2) {
            this.entry.apply((byte) 1, (short) 46, (short) 0);
        }
        this.entry.value = resolved.value;
    }

    public final byte getState() {
        // Frame is checked first; -1 means neither is set.
        if(frame!=null) return 0;
        if(entry!=null) return 1;
        return -1;
    }
}
