/*
 * Mutable holder for five bytes exposed as public fields.
 */
package app.codec2;

public final class  Packet {
  public  byte first;
  public  byte second;
  public  byte third;
  public  byte fourth;
  public  byte fifth;

  /**
   * Argument order puts fifth ahead of first through fourth.
   */
  public Packet (byte fifth,
    byte first, byte second, byte third,
    byte fourth ) {
    this.fifth = fifth;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }
}
