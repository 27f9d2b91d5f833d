/*
 * Pairs a name with a byte array in two public, mutable fields.
 */
package app.state;

public final class Payload {
    public String name;
    public byte[] data;

    public Payload(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
