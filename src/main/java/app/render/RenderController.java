package app.render;

public class RenderController {

    /**
     * Target the buffer is drawn to
     */
    private RenderTarget target = RenderTargets.create();

    /**
     * Buffer drawn to the target
     */
    protected FrameBuffer buffer;

    /**
     * Draw the frame buffer to the target.
     */
    public final void flush() {
        // Buffer stays null until resetBuffer runs or a subclass assigns it.
        target.draw(buffer);
    }

    /**
     * Replace the current frame buffer with a new one
     * @param size the value passed to the new buffer
     */
    public final void resetBuffer(byte size) {
        // A byte size only spans -128 to 127.
        this.buffer = new FrameBuffer(size);
    }

}
