package app.render;

public class LayoutNode
extends BaseLayoutNode
{
    public byte   flags;                   // the flags given to the constructor.
    public int	    x,                     // the x-position of the node.
                    y,                     // the y-position of the node.
                    width,                 // the width of the node.
                    height,                // the height of the node.
                    padding;               // the node's padding.
    private int measuredWidth,             // the x where child placement starts.
                    measuredHeight;        // the extra spacing between child columns.
    
    public LayoutNode(byte flags)
    {
        this.flags = flags;
    }
    public final void resetLayout()
    {
        // Sets static state shared by all nodes, not a field of this node.
        Metrics.layoutState = 2;
    }
    public void onLayout(int width, int height) {
    }
    
    
    
    /**
     * Places children in two columns. Rows step by Units.unit + 5 up from the bottom edge, and
     * offset shifts every row. A null or empty group leaves the measured fields unchanged.
     */
    public void layoutChildren(int offset, NodeGroup group)
    {
        if (group == null)
        {
            return;
        }
        else
        {
            if (group.childCount() > 0)
            {
                int i = group.childCount();

                if (i == 1)
                {
                    this.measuredWidth = this.x + this.width / 2;
                    this.measuredHeight = 0;
                }
                else
                {
                    this.measuredHeight = 10;
                    // Centres the two columns on the node. With x 0, width 100 and Units.gap 8,
                    // the start is 50 - 5 - 4 = 41 and the right column is 41 + 18 = 59, each 9
                    // from centre.
                    this.measuredWidth = this.x + this.width / 2 - this.measuredHeight / 2 - Units.gap / 2;
                }

                for (int j = 0; j < i; ++j)
                {
                    // Every child must be a Units or the cast throws. dirty is cleared first so
                    // only the check below can set it.
                    Units gap = (Units)group.childAt(j);
                    gap.dirty = false;

                    // the third of three children is centred below the first two
                    if (i == 3 && j == 2)
                    {
                        // (i - 1) / 2 is integer division. With three children it is 1, so this
                        // child lands on the bottom row and the first two one row above.
                        gap.setBounds(this.x + this.width / 2, this.y + this.height - Units.unit - (i - 1) / 2 * (Units.unit + 5) + Units.unit / 2 + 2 + j / 2 * (Units.unit + 5) + offset - 5, null, gap.childCount());
                    }
                    else
                    {
                        int k = j % 2 * (Units.gap + this.measuredHeight);
                        gap.setBounds(this.measuredWidth + k, this.y + this.height - Units.unit / 2 - (i - 1) / 2 * (Units.unit + 5) + 2 + j / 2 * (Units.unit + 5) + offset - 5, null, gap.childCount());
                    }

                    if (j == 0 && !Metrics.visible)
                    {
                        gap.dirty = true;
                    }
                }

                return;
            }
        }
    }
    
    /**
     * Uses the same columns as layoutChildren, but every child shares one row at Viewport.baseY
     * and no offset applies.
     */
    public final void layoutAll(NodeGroup group)
    {
        if (group == null)
        {
            return;
        }
        else
        {
            if (group.childCount() > 0)
            {
                int i = group.childCount();

                if (i == 1)
                {
                    this.measuredWidth = this.x + this.width / 2;
                    this.measuredHeight = 0;
                }
                else
                {
                    this.measuredHeight = 10;
                    this.measuredWidth = this.x + this.width / 2 - this.measuredHeight / 2 - Units.gap / 2;
                }

                for (int j = 0; j < i; ++j)
                {
                    Units gap = (Units)group.childAt(j);
                    gap.dirty = false;

                    if (i == 3 && j == 2)
                    {
                        gap.setBounds(this.x + this.width / 2, Viewport.baseY - Units.unit / 2 + 2, null, gap.childCount());
                    }
                    else
                    {
                        int k = j % 2 * (Units.gap + this.measuredHeight);
                        gap.setBounds(this.measuredWidth + k, Viewport.baseY - Units.unit / 2 + 2, null, gap.childCount());
                    }

                    if (j == 0 && !Metrics.visible)
                    {
                        gap.dirty = true;
                    }
                }

                return;
            }
        }
    }
    
    public void draw(Painter painter)
    {}
}
