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
    private int startX,                    // the x where child placement starts.
                    columnGap;             // the extra spacing between child columns.
    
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
     * offset shifts every row. A null or empty group leaves startX and columnGap unchanged.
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
                    this.startX = this.x + this.width / 2;
                    this.columnGap = 0;
                }
                else
                {
                    this.columnGap = 10;
                    // Centres the two columns on the node. With x 0, width 100 and Units.gap 8,
                    // the start is 50 - 5 - 4 = 41 and the right column is 41 + 18 = 59, each 9
                    // from centre.
                    this.startX = this.x + this.width / 2 - this.columnGap / 2 - Units.gap / 2;
                }

                for (int j = 0; j < i; ++j)
                {
                    // Every child must be a Units or the cast throws. dirty is cleared first so
                    // only the check below can set it.
                    Units child = (Units)group.childAt(j);
                    child.dirty = false;

                    // the third of three children is centred below the first two
                    if (i == 3 && j == 2)
                    {
                        // (i - 1) / 2 is integer division. With three children it is 1, so this
                        // child lands on the bottom row and the first two one row above.
                        child.setBounds(this.x + this.width / 2, this.y + this.height - Units.unit - (i - 1) / 2 * (Units.unit + 5) + Units.unit / 2 + 2 + j / 2 * (Units.unit + 5) + offset - 5, null, child.childCount());
                    }
                    else
                    {
                        int k = j % 2 * (Units.gap + this.columnGap);
                        child.setBounds(this.startX + k, this.y + this.height - Units.unit / 2 - (i - 1) / 2 * (Units.unit + 5) + 2 + j / 2 * (Units.unit + 5) + offset - 5, null, child.childCount());
                    }

                    if (j == 0 && !Metrics.visible)
                    {
                        child.dirty = true;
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
                    this.startX = this.x + this.width / 2;
                    this.columnGap = 0;
                }
                else
                {
                    this.columnGap = 10;
                    this.startX = this.x + this.width / 2 - this.columnGap / 2 - Units.gap / 2;
                }

                for (int j = 0; j < i; ++j)
                {
                    Units child = (Units)group.childAt(j);
                    child.dirty = false;

                    if (i == 3 && j == 2)
                    {
                        child.setBounds(this.x + this.width / 2, Viewport.baseY - Units.unit / 2 + 2, null, child.childCount());
                    }
                    else
                    {
                        int k = j % 2 * (Units.gap + this.columnGap);
                        child.setBounds(this.startX + k, Viewport.baseY - Units.unit / 2 + 2, null, child.childCount());
                    }

                    if (j == 0 && !Metrics.visible)
                    {
                        child.dirty = true;
                    }
                }

                return;
            }
        }
    }
    
    public void draw(Painter painter)
    {}
}
