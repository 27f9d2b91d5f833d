/*
 * Pairs a name with a byte array, stored by reference, not copied.
 */
package app.render;

public final class Payload {

    public String name;
    public byte[] data;

    public Payload(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
