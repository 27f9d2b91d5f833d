/*
 * Opens the server socket on its own thread and wires up a ServerConnection. It starts a
 * ConnectionWatchdog, opens the output and input streams, starts the queue worker and a
 * PacketReader thread, records the connect time, writes an opening packet and notifies the
 * listener. On any exception it either returns, if the watchdog has already timed out, or
 * disconnects and reports the failure.
 */
package game;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketConnector implements Runnable {
    private final String url;
    private ServerConnection owner;

    SocketConnector(ServerConnection session, String url) {
        this.owner = session;
        this.url = url;
    }

    public final void run() {
        // Cleared before the watchdog starts, so a timeout left from an earlier attempt cannot
        // suppress this attempt's failure report.
        ServerConnection.timedOut = false;
        new Thread(new ConnectionWatchdog()).start();
        owner.connecting = true;
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        owner.running = true;
        try {
            owner.socket = (SocketConnection) Connector.open(url);
            // Both streams are opened before the worker and reader threads start, so those threads
            // find them in place.
            ServerConnection.setOutput(owner, owner.socket.openDataOutputStream());
            owner.input = owner.socket.openDataInputStream();
            new Thread(ServerConnection.getWorker(owner)).start();
            owner.readerThread = new Thread(new PacketReader(owner));
            owner.readerThread.start();
            owner.connectTime = System.currentTimeMillis();
            ServerConnection.writePacket(owner, new Packet((byte) -27));
            // Cleared only after the first write, so a watchdog that wakes later leaves this
            // connection alone.
            owner.connecting = false;
            owner.listener.onConnected();
        } catch (Exception e) {
            try {
                // Waits so a watchdog close can settle first; if it timed out, the watchdog has
                // already notified the listener, so returning avoids a second onConnectFailed.
                Thread.sleep(500L);
            } catch (InterruptedException ignored) {
            }
            if (ServerConnection.timedOut) {
                return;
            }
            if (owner.listener != null) {
                owner.disconnect();
                owner.listener.onConnectFailed();
            }
        }
    }

}
