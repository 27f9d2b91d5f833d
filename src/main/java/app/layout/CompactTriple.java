/*
 * Holds three integers narrowed to 16-bit shorts, plus tag and mode bytes that start at zero.
 */
package app.layout;

public final class CompactTriple
{
  public short third;

  public short first;

  public short second;

  public byte tag;

  public byte mode = 0;

  public CompactTriple(int firstValue, int secondValue, int thirdValue)
  {
    // The cast keeps only the low 16 bits, so 70000 is stored as 4464.
    this.third = (short)thirdValue;
    this.first = (short)firstValue;
    this.second = (short)secondValue;
  }
}
