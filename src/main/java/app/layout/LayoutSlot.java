/*
 * Places one slot's content into a target: placeInto draws the child that getChild looks up by
 * offset, or else a clock-chosen fallback frame.
 */
package app.layout;

public final class LayoutSlot extends LayoutNode {

    public LayoutSlot(short offset, short start, int length) {
        // The sum is cast to short, so start 100 with length 50 gives end 150.
        this.end = (short)(start + length);
        this.offset = offset;
        this.start = start;

        this.kind = 0x09;
        // Only a length of exactly 1500 gives state 0x06; any other length gives 0.
        if (length == 1500) {
            this.state = 0x06;
            return;
        }
        this.state = 0;
    }

    public final void placeInto
    (LayoutTarget target, int pageX, int pageY, int cycle, int yaw) {
        LayoutSlot slot = this.getChild();
        if (slot != null && slot.content != null) {
            target.place(slot.content, pageX, pageY, 3);
            return;
        }
        // nothing to show: place the fallback's frame for the current clock cycle
        Defaults.fallback.placeFrame(Clock.cycle % Defaults.fallback.frameCount, pageX, pageY, 0, 3, target);
    }

    public final LayoutSlot getChild() {
        return SlotTable.lookup(this.offset, SlotTable.entries, (short) 4500);
    }

}
