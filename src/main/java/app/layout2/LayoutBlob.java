/*
 * Pairs a name with a byte array, storing both references exactly as passed.
 */
package app.layout2;

public final class LayoutBlob {
    public String name;
    public byte[] data;

    public LayoutBlob(final String name, final byte[] data) {
        this.name = name;
        this.data = data;
    }
}
