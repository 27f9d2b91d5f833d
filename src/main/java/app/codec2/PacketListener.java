/*
 * Callback contract receiving packet statuses, plus reset and close notifications.
 */
package app.codec2;

public interface PacketListener {
    void onPacket(Status status);

    void onReset();

    void onClose();
}
