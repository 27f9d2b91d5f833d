/*
 * Mutable rectangle whose offsets are fixed by setBounds. Each advance call then shifts the
 * rectangle by those offsets and counts the step.
 */
package state;

public final class Frame {

    public int x,y,width,height;

    private int dx,dy;

    public int count,index;

    public boolean enabled = false;

    public final void setBounds(
            final int x,final int y,final int width,final int height,final int dx,final int dy,final boolean enabled)
    {
        this.x = x;
        this.y = y;

        this.width = width;
        this.height = height;

        this.dx = dx;
        this.dy = dy;

        this.enabled = enabled;
    }

    public final void advance()
    {
        // Width and height take the same offsets as x and y, so width minus x stays constant; e.g.
        // x=0, width=10, dx=2 gives x=2, width=12.
        x += dx;
        width += dx;

        y += dy;
        height += dy;

        count += 1;
    }
}
