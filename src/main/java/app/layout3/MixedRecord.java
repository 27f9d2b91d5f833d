/*
 * Holds three shorts set from int arguments, plus two bytes that start at zero.
 */
package app.layout3;

public final class MixedRecord {
    public short shortA;
    public short shortB;
    public short shortC;
    public byte byteA;
    public byte byteB = 0;

    /**
     * Each cast keeps only the low 16 bits (65537 becomes 1); c goes to shortA, a to shortB, b to
     * shortC.
     */
    public MixedRecord(int a, int b, int c) {
        this.shortA = (short) c;
        this.shortB = (short) a;
        this.shortC = (short) b;
    }
}
