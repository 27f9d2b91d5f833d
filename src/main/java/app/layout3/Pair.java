/*
 * Holds two mutable Cell references; the constructor takes right before left.
 */
package app.layout3;

public final class Pair {

  public Pair(Cell right,
              Cell left) {
    super();
    this.left = left;
    this.right = right;
  }

  public Cell left = new Cell();

  public Cell right = new Cell();

}
