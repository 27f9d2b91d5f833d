/*
 * Holds three ints narrowed to short plus kind and flag bytes; narrowing keeps the low 16 bits, so
 * 70000 becomes 4464.
 */
package app.codec;

public final class ShortRecord {
    public short third;
    public short first;
    public short second;
    public byte kind;

    public byte flag = 0;

    public ShortRecord(int first, int second, int third) {
        this.third = (short)third;
        this.first = (short)first;
        this.second = (short)second;
    }
}
