package game;

/**
 * The session's listener: onPacket for each message the server sends, onReset once connected,
 * onStart when the connection fails (refused, timed out, or lost within 500 ms of connecting) and
 * onStop when it is lost later.
 */
public interface PacketListener {
    void onPacket(Packet packet);
    void onStart();
    void onStop();
    void onReset();
}
