/*
 * Routes an integer event code to an action on the inherited listener, handler or pending fields.
 * Codes 0, 1 and 100 call lifecycle hooks, and codes -1, 4, 5 and 6 act only when listener is
 * non-null. Code 2 uses pending when it is set and otherwise flushes the current packet. Any code
 * without a case, including 3, returns without effect.
 */
package state;

public class StateDispatch
        extends StateBase {

    public void onEvent(int i, int i2) {
        switch (i) {
            case -1:
                if (this.listener != null) {
                    this.handler.createRequest().setPayload(this.listener.data);
                    return;
                }
                return;
            case 0:
                onStart();
                return;
            case 1:
                onResume();
                return;
            case 2:
                // A pending object takes precedence, so Packet.current is flushed only when
                // pending is null.
                if (this.pending != null) {
                    this.pending.onPause(this.pending.value);
                    return;
                } else {
                    Packet.current.flush();
                    return;
                }
            case 4:
                if (this.listener != null) {
                    Requests.submit(this.listener.mode);
                    return;
                }
                return;
            case 5:
                if (this.listener != null) {
                    // The listener's mode is posted to the queue first, and then Packet.current is
                    // sent.
                    Packet.queue.post(this.listener.mode, "", "", (byte) 0, true);
                    Packet.queue.send(Packet.current);
                    return;
                }
                return;
            case 6:
                if (this.listener != null) {
                    this.handler.createRequest().setMode((byte) 0, this.listener.data);
                    return;
                }
                return;
            // Code 100 runs the same onResume as code 1.
            case 100:
                onResume();
                return;
            default:
                return;
        }
    }
}
