/*
 * Pairs a text label with a byte array, storing both references as passed.
 */
package app.codec2;

public final class Codec2Payload {
    public String label;
    public byte[] data;

    public Codec2Payload(String label, byte[] data) {
        this.label = label;
        this.data = data;
    }
}
