/*
 * Holds at most one of a frame or a surface, clearing the other on each set; setting a surface
 * also chains it ahead of the surface of the frame looked up by its key.
 */
package app.render;

public final class RenderSlot {

    public RenderSlot() {
    }

    public Frame frame;
    public Surface surface;

    public final void setFrame(Frame frame) {
        this.frame = frame;
        this.surface = null;
    }

    public final void setSurface(Surface surface, short offset) {
        this.surface = surface;
        // The surface must not be null.
        this.surface.offset = offset;
        this.frame = null;

        FrameEntry entry = FrameEntry.getFrame(surface.key);
        Frame frame = entry;
        if (entry.kind == 2) {
            this.surface.setHeader((byte) 1, (short) 46, (short) 0);
        }

        // Links the new surface in front of the frame's current surface.
        this.surface.next = frame.surface;
    }

    // 0 when a frame is held, 1 when a surface is held, -1 when empty
    public final byte getKind() {
        if (frame != null) return 0;
        if (surface != null) return 1;
        return -1;
    }

}
