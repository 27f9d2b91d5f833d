/*
 * Keeps a rectangle origin clamped to width and height and eases it toward an end point: setBounds
 * or setOffset place it with the end equal to the origin, setEnd sets the target, and each update
 * moves about an eighth of the remaining gap.
 */
package app.codec2;

public final class RectState
{
    public int left, top;
    public int right, bottom;
    public int width, height;
    private int stepX = 0, fractionX = 0;
    private int stepY = 0, fractionY = 0;

    /**
     * Negative sizes become 0, but left and top are clamped against the raw w and h.
     */
    public final void setBounds(final int w, final int h, final int l, final int t)
    {
        width = w;
        height = h;

        if (height < 0)
            height = 0;

        if (width < 0)
            width = 0;

        int left = l;
        int top = t;

        if (left > w)
            left = w;

        if (left < 0)
            left = 0;

        if (top > h)
            top = h;

        if (top < 0)
            top = 0;

        this.left = left;
        this.top = top;
        right = left;
        bottom = top;
    }

    public final void setOffset(final int l, final int t, final boolean firstRow)
    {
        int left = l;
        int top = t;

        if (left < 0)
            left = 0;

        if (left > width)
            left = width;

        if (firstRow)
        {
            if (top < 0)
                top = 0;
        }
        else
        {
            // Rows after the first may start up to 50 above the top edge.
            if (top < -50)
                top = -50;
        }

        if (top > height)
            top = height;

        this.left = left;
        this.top = top;
        right = left;
        bottom = top;
    }

    public final void setEnd(final int r, final int b)
    {
        right = r;
        bottom = b;
    }

    // Moves left/top toward right/bottom, carrying the sub-step remainder
    // in 4 fractional bits.
    public final void update()
    {
        if (left != right)
        {
            stepX = right - left;
            // Doubling, then shifting by 4, moves an eighth of the gap: left 0 and right 16 give
            // step 32, so left becomes 2 with remainder 0.
            stepX <<= 1;
            fractionX += stepX;
            left += fractionX >> 4;
            fractionX &= 0xF;

            if (left < 0)
                left = 0;

            if (left > width)
                left = width;
        }

        if (top != bottom)
        {
            stepY = bottom - top;
            stepY <<= 1;
            fractionY += stepY;
            top += fractionY >> 4;
            fractionY &= 0xF;

            // Only the upper bound is enforced here, so a negative top set by setOffset can stay
            // negative.
            if (top > height)
                top = height;
        }
    }
}
