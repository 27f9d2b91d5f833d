/*
 * Keeps either an Entry or an Item as the current link, with setting one clearing the other, so
 * priority can report which kind is held.
 */
package app.codec2;

public final class Link {

    public Entry first;
    public Item second;

    public final void setActiveLink(Entry next) {
        this.first = next;
        this.second = null;
    }
    /**
     * The candidate must be non-null, since the score is written onto it and its key is looked up;
     * when that lookup's leaf is 2, match runs before the candidate takes the lookup's link.
     */
    public final void setPassiveLink(Item candidate, short score) {
        second = candidate;
        second.score = score;
        first = null;

        LookupEntry next = LookupEntry.lookup(candidate.key);
        if(next.leaf == 2)
            second.match((byte) 1, (short) 46, (short) 0);
        second.link = next.link;
    }

    // 0 when an active link is set, 1 for a passive one, -1 when neither
    public final byte priority() {
        if(first != null)
            return 0;
        else if(second != null)
            return 1;
        else
            return -1;
    }
}
