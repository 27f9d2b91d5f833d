/*
 * Holds three coordinates cast to short, which keeps only the low 16 bits, so 70000 becomes 4464.
 */
package app.codec2;

public final class ShortTriple {
  public short shortZ;
  public short shortX;
  public short shortY;
  public byte flag;
  public byte mode = (byte)0;

  public ShortTriple(int x, int y, int z) {
    this.shortZ = (short)z;
    this.shortX = (short)x;
    this.shortY = (short)y;
  }
}
