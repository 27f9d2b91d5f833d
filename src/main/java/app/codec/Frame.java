package app.codec;

public final class Frame extends BaseCodec {
    public Frame(short start, short end, int max) {
        super();
        // The cast keeps the low 16 bits, so end + max over 32767 wraps negative.
        this.length = (short) (end + max);
        this.start = start;
        this.end = end;
        this.kind = 9;
        // Only a max of exactly 1500 selects state 6.
        if (max == 1500) {
            this.state = 6;
        } else {
            this.state = 0;
        }
    }

    @Override
    public final void write(Output s, int writeStart, int writeEnd, int offset, int limit) {
        final Packet stored;
        if ((stored = create()) != null && stored.body != null) {
            s.write(stored.body, writeStart, writeEnd, 0x3);
            return;
        }
        // No stored body: let the shared encoder fill the output instead
        final int chunk = (Counter.table % Encoder.instance.block);
        // The modulo throws ArithmeticException when block is zero.
        Encoder.instance.loop(chunk, writeStart, writeEnd, 0, 0x3, s);
    }

    @Override
    public final Packet create() {
        return PacketFactory.make(this.start, PacketFactory.buffer, (short) 4500);
    }
}
