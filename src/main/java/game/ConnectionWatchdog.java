package game;

public final class ConnectionWatchdog implements Runnable {
    ConnectionWatchdog() {

    }

    /**
     * After 20 s, if ChatSession.instance is still connecting, closes its socket, marks the
     * timeout and reports the disconnect; otherwise does nothing.
     */
    public final void run() {
        try {
            Thread.sleep(20000L);
        }
        catch (InterruptedException ignored) {
        }
        if (ChatSession.instance.connecting) {
            try {
                ChatSession.instance.socket.close();
            }
            catch (Exception ignored) {
            }
            ChatSession.timedOut = true;
            ChatSession.instance.connecting = false;
            ChatSession.instance.running = false;
            ChatSession.instance.listener.onConnectFailed();
        }
    }
}
