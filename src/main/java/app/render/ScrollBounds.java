package app.render;

/**
 * Smooth scrolling position that eases toward a target position.
 */
public final class ScrollBounds
{
    public int left, top, right, bottom;
    private int velocityX, offsetX, velocityY, offsetY;
    public int maxWidth, maxHeight;

    public final void setBounds(int maxW, int maxH, int curX, int curY)
    {
        maxWidth = maxW;
        maxHeight = maxH;
        if (maxHeight < 0) maxHeight = 0;
        if (maxWidth < 0) maxWidth = 0;
        if (curX > maxW) curX = maxW;
        if (curX < 0) curX = 0;
        if (curY > maxH) curY = maxH;
        if (curY < 0) curY = 0;
        left = right = curX;
        top = bottom = curY;
    }

    public final void setPosition(int x, int y, boolean strictTop)
    {
        if (x < 0) x = 0;
        if (x > maxWidth) x = maxWidth;
        // Without strictTop, y may reach -50.
        if (strictTop) { if (y < 0) y = 0; }
        else { if (y < -50) y = -50; }
        if (y > maxHeight) y = maxHeight;
        left = right = x;
        top = bottom = y;
    }

    public final void setEnd(int x, int y)
    {
        right = x;
        bottom = y;
    }

    public final void update()
    {
        // Moves toward the target by 1/8 of the distance per step; the low
        // 4 bits of the offset carry the fractional remainder to the next step.
        if (left != right)
        {
            // Doubling then shifting by 4 moves one eighth of the gap per step; a gap of 40 adds
            // 80, so left gains 5.
            velocityX = (right - left) << 1;
            offsetX += velocityX;
            left += (offsetX >> 4);
            // The shift floors, so the remainder stays 0 to 15 even for negative gaps.
            offsetX &= 0xf;
            if (left < 0) left = 0;
            if (left > maxWidth) left = maxWidth;
        }
        if (top != bottom)
        {
            velocityY = (bottom - top) << 1;
            offsetY += velocityY;
            top += (offsetY >> 4);
            offsetY &= 0xf;
            // Only the upper bound applies, so top can ease toward a negative target.
            if (top > maxHeight) top = maxHeight;
        }
    }
}
