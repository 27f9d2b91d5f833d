/*
 * Mutable holder for a short code plus byte level and index.
 */
package app.layout2;

public final class Metrics {

    public short code;

    public byte level;

    public byte index;

}
