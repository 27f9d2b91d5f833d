/*
 * Mutable public-field record of a section's offset, length and integer parameters; advance shifts
 * it by its own step and width.
 */
package app.codec;

public final class CodecSection {
    public int offset;
    public int length;
    public int seed = 0;

    public boolean ready = false;

    public Header header;
    public Footer footer;

    public CodecSection() {}

    public CodecSection(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    /**
     * Adds step to offset, width to length and one to index: offset 10, step 4, length 8, width 2
     * gives 14 and 10.
     */
    public final void advance() {
        index++;
        this.offset += step;
        this.length += width;
    }

    public int start;
    public int step;
    public int width;

    public boolean done = false;
    public int index;
    public String label;

    public int end;
    public int mask;
    public int code;
    public int marker;

    public int base;
    public int size;
    public int shift;
    public int flags;

    public int height;
    public int depth;
    public int count;
    public int tag;

    public int bits;
}
