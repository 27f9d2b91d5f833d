/*
 * A final class with no state; both constructors, including the byte one, do nothing.
 */
package app.codec;

public final class Marker {
    public Marker() {}

    public Marker(byte b) {}
}
