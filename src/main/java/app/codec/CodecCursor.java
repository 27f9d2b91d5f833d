package app.codec;

public final class CodecCursor {

    public int index,value,mask,step,shift, offset, length,bound;
    public int position, depth, limit,capacity;
    public boolean done = false;
    public byte tag;
    public int marker, count, level;

    public CodecState state = null;

    /**
     * Only offset and length are set; step and mask stay zero, so advance() changes only index.
     */
    public CodecCursor(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    public CodecCursor() {}

    // Moves to the next index, shifting offset by step and length by mask.
    public final void advance() {
        index++;
        offset += step;
        length += mask;
    }

}
