/*
 * Builds a nine-frame span from a start point and length, and draw prefers the cached layer's
 * canvas when one exists.
 */
package app.state;

public final class Sprite
  extends Shape
{
  public Sprite(final short x, final short y, final int length)
  {
      // The cast wraps when y plus length exceeds the short range.
      this.endY = (short)(y + length);
      this.startX = x;
      this.startY = y;
      this.frameCount = 9;
      // A length of exactly 1500 starts at phase 6; any other length starts at 0.
      if (length == 1500) {
          this.phase = 6;
          return;
      }
      this.phase = 0;
  }
  
  public final void draw(final Canvas canvas, final int x, final int y, final int width, final int height)
  {
    final Layer layer;
    if ((layer = getLayer()) != null && layer.canvas != null)
    {
      canvas.draw(layer.canvas, x, y, 3);
      return;
    }
    // No cached layer available: draw through the shared renderer instead
    Renderer.active.blit(Ticker.ticks % Renderer.active.cycle, x, y, 0, 3, canvas);
  }
  
  public final Layer getLayer()
  {
    return Sprites.cache(startX, Sprites.sheet, (short)4500);
  }
}
