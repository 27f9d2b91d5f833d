/*
 * Holds mutable layout state in public fields; update() advances a counter and grows width and
 * height by the per-step deltas dx and dy.
 */
package app.layout4;

public final class LayoutConfig
{
    public boolean ready = false;
    
    public byte mode;

    public int dx;
    public int dy;
    
    public int width;
    public int height;
    
    public int offsetX;
    public int offsetY;
    
    public int pageIndex;
    public int lineHeight;
    public int lineWidth;
    public int lineCount;
    public int counter;
    
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    
    public PageSet pages = null;
    
    /**
     * Each call adds dx and dy once, so width 100 with dx 5 becomes 105, then 110; negative deltas
     * shrink it.
     */
    public final void update()
    {
      counter++;
      width = width + dx;
      height = height + dy;
    }
    
    public LayoutConfig(int width, int height)
    {
      this.width = width;
      this.height = height;
    }
    
    public LayoutConfig()
    {
    }
  }
