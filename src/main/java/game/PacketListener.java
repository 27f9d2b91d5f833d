package game;

/**
 * The session's listener: onPacket for each message the server sends, onConnected once
 * connected, onConnectFailed when the connection fails (refused, timed out, or lost within 500 ms
 * of connecting) and onConnectionLost when it is lost later.
 */
public interface PacketListener {
    void onPacket(Packet packet);
    void onConnectFailed();
    void onConnectionLost();
    void onConnected();
}
