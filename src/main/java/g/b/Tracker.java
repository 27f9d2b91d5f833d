package g.b;

/**
 * Tracks an oscillating offset that starts moving once a value read from a
 * Source exceeds the threshold. The offset changes by a configurable step.
 */
public final class Tracker {
    public int offset;
    public int count;
    public boolean pending = false;
    public int limit = 0;
    private boolean reversed = false;
    public int threshold;
    public int step = 2;
    
    public Tracker(int threshold) {
        this.threshold = threshold;
    }
    
    public final void apply(String path, Source source) {
        int result = source.read(path);
        // Each call restarts the motion from zero, even if still above threshold.
        offset = 0;
        count = 0;
        reversed = false;
        if(result <= threshold) {
            pending = false;
            return;
        }
        pending = true;
        // The upper turning point grows with the excess: threshold 5, result 8 gives limit 23.
        limit = result - threshold + 20;
    }

    public final void advance() {
        if(!pending) {
            offset = 0;
            count = 0;
            return;
        }
        
        count++;
        
        // the offset only starts moving after the first 10 calls
        if(count > 10) {
            // Bounds are checked after stepping, so offset overshoots by up to one step before
            // reversing.
            if(!reversed) offset += step;
            else offset -= step;
        }
        
        // turn around when leaving the range [-10, limit]
        if(offset > limit || offset < -10) reversed = !reversed;
    }
}
