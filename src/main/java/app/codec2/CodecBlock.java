/*
 * Configures a block codec whose label mirrors its title. process prepares the target, then
 * applies the current entry or falls back to the shared writer; info returns a new result holding
 * one of three tables, or none.
 */
package app.codec2;

public final class CodecBlock extends BaseCodec {

    public CodecBlock(short kind, short flags, String title, String name, short[] values) {
        this.kind = kind;
        this.flags = flags;
        this.mode = 105;
        this.title = title;
        this.name = name;
        this.label = title;
        this.values = values;
    }

    public final void process(CodecTarget src, int dstX, int dstY, int encodeMode) {
        CodecEntry entry = currentEntry();
        prepare(src, dstX, dstY, encodeMode);
        if (entry != null && entry.payload != null) {
            applyEntry(src, entry, dstX, dstY);
        } else {
            // No usable entry: hand the target to the shared writer instead
            Writer.instance.encode(Counter.value % Writer.instance.slotCount, dstX, dstY, 0, 3, src);
        }
    }

    public final CodecResult info(byte view) {
        CodecResult codecInfo = new CodecResult();
        // With view 114 and both subtype and variant zero, the result is returned with no table
        // written.
        if (view == 114 && subtype == 0 && variant == 0) {
            return codecInfo;
        }
        if (subtype == 0 && variant == 0) {
            // State 4 picks the default table; any other state picks the fallback.
            if (state == 4) {
                codecInfo.write(Constants.DEFAULT_TABLE);
            } else {
                codecInfo.write(Constants.FALLBACK_TABLE);
            }
        } else {
            codecInfo.write(Constants.ALT_TABLE);
        }
        return codecInfo;
    }
}
