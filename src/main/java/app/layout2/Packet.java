/*
 * Mutable packet record whose id starts at -1 until a caller assigns one.
 */
package app.layout2;

public final class Packet {

    public long id = -1L;
    public byte[] data;
    public Payload payload;

}
