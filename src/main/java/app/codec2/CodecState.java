package app.codec2;

public final class CodecState {
    public int threshold;
    public int index = 0;
    public boolean matched = false;
    public int total;
    public int step = 2;
    private boolean ready = false;
    public int retries;

    public CodecState(final int threshold) {
        this.threshold = threshold;
    }

    public final void accept(final String word, final Tokenizer tags) {
        final int tag = tags.lookup(word);
        // Each word restarts the sweep upward from 0.
        total = 0;
        retries = 0;
        ready = false;

        if (tag > threshold) {
            // Always at least 21, since tag exceeds threshold; threshold 4 and tag 7 give 23.
            index = tag - threshold + 20;
            matched = true;
        } else
            matched = false;
    }

    // After more than 10 calls, moves total by step and reverses direction once it leaves (-10, index].
    public final void advance() {
        if (matched) {
            ++retries;
            if (retries>10) {
                if (!ready)
                    total += step;
                else
                    total -= step;
            }

            // Total stays 0 for the first 10 calls, so no flip can happen before movement starts.
            if ((total > index) || total<-10) {
                ready = !ready;
            }
        } else {
            total = 0;
            retries = 0;
        }
    }
}
