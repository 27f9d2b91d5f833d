/*
 * Holds three int values; the constructor takes them in z, x, y order.
 */
package app.codec2;

public final class Triple {
  public int x;
  public int y;
  public int z;

  public Triple(int z, int x, int y) {
    this.z = z;
    this.x = x;
    this.y = y;
  }
}
