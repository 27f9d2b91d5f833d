/*
 * Holds mutable per-stream settings plus a cursor of offset and length that callers read and write
 * directly through public fields; advance() shifts that cursor by the step fields and counts each
 * shift.
 */
package app.codec2;

public final class Codec2Context {

    public int offset;
    public int length;
    public int mode;
    public int sampleRate;
    public int bitrate = 0;
    public int frameSize;
    public int offsetStep;
    public int lengthStep;
    public int channels;
    public int frameCount;
    public int frameIndex;
    public int startOffset;
    public int startLength;
    public int stepCount;
    public int minOffset;
    public int maxOffset;
    public int minLength;
    public int maxLength;
    public int flags;
    public int quality;
    public String name;
    public boolean voiced = false;
    public boolean silent = false;
    public Codec2State state;
    public Codec2Buffer buffer;

    public Codec2Context() {
    }

    /**
     * Step sizes stay zero here, so advance() only bumps stepCount until offsetStep or lengthStep
     * is set.
     */
    public Codec2Context(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    // Moves offset and length forward by their step sizes and counts the step.
    public final void advance() {
        stepCount++;
        offset += offsetStep;
        length += lengthStep;
    }

}
