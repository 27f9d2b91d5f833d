package game;

public final class ConnectionWatchdog implements Runnable {
    ConnectionWatchdog() {

    }

    /**
     * After 20 s, if ServerConnection.instance is still connecting, closes its socket, marks the
     * timeout and reports the disconnect; otherwise does nothing.
     */
    public final void run() {
        try {
            Thread.sleep(20000L);
        }
        catch (InterruptedException ignored) {
        }
        if (ServerConnection.instance.connecting) {
            try {
                ServerConnection.instance.socket.close();
            }
            catch (Exception ignored) {
            }
            ServerConnection.timedOut = true;
            ServerConnection.instance.connecting = false;
            ServerConnection.instance.running = false;
            ServerConnection.instance.listener.onConnectFailed();
        }
    }
}
