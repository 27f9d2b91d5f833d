/*
 * Holds a text string and a byte array, stored exactly as passed in.
 */
package app.codec;

public final class Payload {
    public Payload(String text, byte[] data) {
        this.text = text;
        this.data = data;
    }

    public String text;
    public byte[] data;
}
