/*
 * Pairs a text with a byte array, storing the given array reference.
 */
package app.layout3;

public final class Payload {
    public String text;
    public byte[] bytes;

    public Payload(String text, byte[] bytes) {
        this.text = text;
        this.bytes = bytes;
    }
}
