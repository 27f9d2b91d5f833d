/*
 * Rectangle that moves by a fixed offset: setState sets bounds, per-step offsets and visibility,
 * and each advance translates it and counts a frame.
 */
package app.layout3;

public final class MovingBounds {

  // current bounds
  public int left, top, right, bottom;

  // number of advance steps taken
  public int frame;

  public int extra;

  // offsets added on each advance
  private int offsetX, offsetY;

  public boolean visible = false;

  public final void setState(final int left, final int top, final int right, final int bottom,
                             final int offsetX, final int offsetY, final boolean isVisible) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;

    this.offsetX = offsetX;
    this.offsetY = offsetY;

    this.visible = isVisible;
  }

  /**
   * Size is kept: left 0, right 10, offsetX 3 becomes 3 and 13.
   */
  public final void advance() {
    left += offsetX;
    right += offsetX;

    top += offsetY;
    bottom += offsetY;
    frame++;
  }
}
