/*
 * StreamCodec keeps its constructor values, writes its count and state into a packet through
 * CodecIO, and reports IDLE or BUSY from two counts.
 */
package app.codec2;

public final class StreamCodec
        extends BaseCodec {
    private byte state = 0;

    public StreamCodec(short start, short count, String name, byte mode) {
        this.start = start;
        this.count = count;
        this.mode = mode;
        this.name = name;
        this.label = name;
        // Mode 103 starts with state 5 and any other mode with 0; state is set only here.
        if (mode == 103) {
            state = 5;
        } else
            state = 0;
    }

    public final void process(Packet buf, int offset, int len, int sampleRate) {
        // a count of -1 is written as 0
        int effectiveCount = count;
        if (count == -1)
            effectiveCount = 0;
        CodecIO.write(buf, effectiveCount, state, offset, len);
    }

    public final StatusResult create(byte bitRate) {
        StatusResult result = new StatusResult();
        // IDLE only when both counts are zero; primary 0 with secondary 2 gives BUSY.
        if (primaryCount == 0
                && secondaryCount == 0) {
            result.setState(app.codec2.CodecStatus.IDLE);
        } else {
            result.setState(app.codec2.CodecStatus.BUSY);
        }
        return result;
    }
}
