package app.codec;

public class FrameCodec extends BaseCodec {

    public void processFrame() {
        // Keys 4 and 6 move the cursor, keys 2 and 8 scroll the viewport.
        int previousCursor = cursor;
        // Only one key acts per frame, checked in the order 4, 6, 2, 8.
        if (Tables.stateA[4]) {
            Tables.advance(4);
            if (cursor > 0) cursor--;
        } else if (Tables.stateA[6]) {
            Tables.advance(6);
            // An empty list gives a bound of -1, so the cursor stays put.
            if (cursor < Entries.size() - 1) cursor++;
        } else if (Tables.stateA[2]) {
            Tables.advance(2);
            Viewport.offset -= Tables.step;
            if (Viewport.offset < 0) Viewport.offset = 0;
        } else if (Tables.stateA[8]) {
            Tables.advance(8);
            Viewport.offset += Tables.step;
            if (Viewport.offset > Viewport.limit) Viewport.offset = Viewport.limit;
        }
        // A key pressed at either end of the list leaves cursor equal to previousCursor, so nothing is
        // reselected or scrolled.
        if (previousCursor != cursor) {
            // Select the new entry and scroll so that it is centred.
            select(cursor);
            FrameCodec.scrollTo(scrollOffset + cursor * rowHeight + rowHeight / 2 - viewHeight / 2);
        }
        super.processFrame();
        Node node = this;
        // If 5 is set but next is null, nothing runs, and 12 and 13 go unchecked this frame.
        if (Tables.isSet(5)) {
            if (node.next != null) {
                Tables.clear(5);
                Tables.advance(5);
                node.next.resetState();
                return;
            }
        } else if (Tables.enabled && Tables.isSet(12)) {
            if (node.other != null) {
                Tables.clear(12);
                Tables.advance(12);
                node.other.resetState();
                return;
            }
        } else if (Tables.enabled && Tables.isSet(13) && node.extra != null) {
            Tables.clear(13);
            Tables.advance(13);
            node.extra.resetState();
        }
    }

    // Runs the inherited frame step without the cursor and key handling above.
    public final void processBaseFrame() {
        super.processFrame();
    }
}
