/*
 * Moves the buffer to an index in ItemStore and, when it is in range, makes that entry current,
 * stops its playback, refreshes, and syncs session target and restored values from the entry's
 * source.
 */
package app.codec;

public class CodecBuffer extends AbstractCodec {

    public void setPosition(int position) {
        this.position = position;
        // An out-of-range position, including any negative one, is still stored, but current and
        // all other state are left unchanged.
        if (this.position >= 0 && this.position < ItemStore.count()) {
            current = (Entry) ItemStore.at(this.position);
            if (Session.instance != null && Session.instance.items != null) {
                // Disable the first holder in state 2 that has the current entry's key
                for (int index = 0; index < Session.instance.items.size(); index++) {
                    ItemHolder item;
                    if ((item = (ItemHolder) Session.instance.items.get(index)).key.compareTo(current.key) == 0
                            && item.state == 2) {
                        item.enabled = false;
                        break;
                    }
                }
            }
            current.playing = false;
            refresh(0, (byte) 0);
            if (Session.isActive() && current != null) {
                if (current.source != null) {
                    // While the session is locked, target keeps its earlier value, yet the source
                    // is still enabled and restored still takes saved.
                    if (!Session.locked) {
                        target = current.source.target;
                    }
                    current.source.setEnabled(true);
                    restored = saved;
                } else {
                    target = null;
                    restored = null;
                }
            }
            // Keys match by compareTo returning zero, so the status message is cleared only for
            // the default key.
            if (current.key.compareTo(Keys.defaultKey) == 0) {
                Status.message = "";
            }
        }
    }
}
