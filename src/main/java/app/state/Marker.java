/*
 * Mutable record of a byte kind, short x/y/z coordinates and a visibility flag that starts false.
 */
package app.state;

public final class Marker
{
  public byte kind;
  public short x;
  public short y;
  public short z;
  public boolean visible = false;
  
  public Marker(final byte kind, final short x, final short y, final short z)
  {
      this.kind = kind;
      this.x = x;
      this.y = y;
      this.z = z;
  }
}
