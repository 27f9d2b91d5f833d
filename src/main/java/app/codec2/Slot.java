/*
 * Mutable holder for either a typed offset or a named entry with flags and mode; the argument
 * constructors start state at -1.
 */
package app.codec2;

public final class Slot {

  public byte type;
  public byte flags;
  public byte mode;
  public byte state;

  public int offset;

  public String name;


  public Slot(byte type, int offset) {
    this.state  = -1;
    this.type   = type;
    this.offset = offset;
  }

  public Slot(byte type, int offset, byte state) {
    this.state  = -1;
    this.type   = type;
    this.offset = offset;
    this.state  = state;
  }


  public Slot(String name, byte flags, byte mode) {
    this.state = -1;
    this.name  = name;
    this.flags = flags;
    this.mode  = mode;
    this.state = -1;
  }

  /**
   * Leaves state at 0, not -1, and every other field at its default.
   */
  public Slot() {}
}
