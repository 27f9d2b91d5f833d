/*
 * Plain holder of an offset, a length and a type byte, with no behavior.
 */
package app.layout;

public final class SegmentHeader
{
    public short offset;
    public short length;
    public byte type;
}
