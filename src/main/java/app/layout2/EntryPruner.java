package app.layout2;

// Drops null entries and those past the first 30 weighted ones, then flags and
// resets the state when more than 30 weighted entries were counted.
public final class EntryPruner extends EntryHolder {
    private void pruneEntries() {
        int total = 0;
        // Walking backward keeps remove(i) from shifting indices not yet visited.
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry entry = (Entry) entries.get(i);
            // Once 31 weighted entries are counted, every lower-index entry is removed too.
            if (entry == null || total > 30) {
                entries.remove(i);
            } else if (entry.weight > 0) total++;
        }
        if (total > 30) {
            flagOverflow();
            if (overflowCount > 0) setFlag(0, (byte) 0);
            reset();
        }
    }
}
