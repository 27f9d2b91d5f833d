package game;

/**
 * Called on the reader thread. onStart and onStop fire when its read loop ends.
 */
public interface PacketListener {
    void onPacket(Packet packet);
    void onStart();
    void onStop();
    void onReset();
}
