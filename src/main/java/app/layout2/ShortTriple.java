package app.layout2;

public final class ShortTriple {
    public short first;
    public short second;
    public short third;
    public byte tag;
    public byte reserved=0;
    // Arguments are stored rotated: the last argument goes to first, and so on.
    public ShortTriple(int first, int second, int third) {
        // Each cast keeps only the low 16 bits: 70000 becomes 4464, and 40000 becomes -25536.
        this.first = (short)third;
        this.second = (short)first;
        this.third = (short)second;
    }
}
