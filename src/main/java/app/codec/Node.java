package app.codec;

public class Node
  extends Element
{
  public byte tag;
  public int count;
  public int length;
  public int size;
  public int depth;
  public int offset;
  private int columnX;
  private int gap;
  
  public Node(byte tag)
  {
    this.tag = tag;
  }
  
  public void onChange(int first, int second) {}
  
  public final void markLeaf()
  {
    Globals.leafMark = 2;
  }
  
  // Lays the group's items out in two columns around the screen's centre line;
  // the third of three items is centred.
  public final void markBranch(Group group)
  {
    if (group == null) {
      return;
    }
    // A null or empty group returns here, so columnX and gap keep the values from the previous
    // layout.
    int i = group.getCount();
    if (i > 0)
    {
      if ((i = group.getCount()) == 1)
      {
        this.columnX = (this.count + this.size / 2);
        this.gap = 0;
      }
      else
      {
        this.gap = 10;
        // The 10-pixel gap is split around the centre. For example, count 0, size 200 and
        // itemWidth 60 give columnX 65, so the columns start at 65 and 135.
        this.columnX = (this.count + this.size / 2 - this.gap / 2 - Item.itemWidth / 2);
      }
      for (int j = 0; j < i; j++)
      {
        Item item = (Item)group.getChildAt(j);
        // Every item's flag is cleared first. Only the first item gets it back, and only outside
        // touch mode.
        item.leafFlag = false;
        if ((i == 3) && (j == 2)) {
          // The third of three items sits at the centre x rather than in a column.
          item.setPosition(this.count + this.size / 2, Screen.centerY - Item.itemHeight / 2 + 2, null, item.anchor);
        } else {
          item.setPosition(this.columnX + j % 2 * (Item.itemWidth + this.gap), Screen.centerY - Item.itemHeight / 2 + 2, null, item.anchor);
        }
        if ((j == 0) && (!Globals.touchMode)) {
          item.leafFlag = true;
        }
      }
      return;
    }
  }
  
  // Lays the group's items out in rows of two at the bottom of this node,
  // shifted down by offsetY; the third of three items is centred.
  public void setChild(int offsetY, Group group)
  {
    if (group == null) {
      return;
    }
    int i = group.getCount();
    if (i > 0)
    {
      if ((i = group.getCount()) == 1)
      {
        this.columnX = (this.count + this.size / 2);
        this.gap = 0;
      }
      else
      {
        this.gap = 10;
        this.columnX = (this.count + this.size / 2 - this.gap / 2 - Item.itemWidth / 2);
      }
      for (int j = 0; j < i; j++)
      {
        Item item = (Item)group.getChildAt(j);
        item.leafFlag = false;
        if ((i == 3) && (j == 2)) {
          item.setPosition(this.count + this.size / 2,
              this.length + this.depth - Item.itemHeight - (i - 1) / 2 * (Item.itemHeight + 5)
                  + Item.itemHeight / 2 + 2 + j / 2 * (Item.itemHeight + 5) + offsetY - 5,
              null, item.anchor);
        } else {
          // j / 2 picks the row, and each row steps down by itemHeight + 5.
          item.setPosition(this.columnX + j % 2 * (Item.itemWidth + this.gap),
              this.length + this.depth - Item.itemHeight / 2 - (i - 1) / 2 * (Item.itemHeight + 5)
                  + 2 + j / 2 * (Item.itemHeight + 5) + offsetY - 5,
              null, item.anchor);
        }
        if ((j == 0) && (!Globals.touchMode)) {
          item.leafFlag = true;
        }
      }
      return;
    }
  }
  
  public void onEvent(Event event) {}
}
