package app.layout4;

/**
 * <p>
 * An entry with a width, a height, a name, a label and layout data.
 * </p>
 */
public final class Entry
  extends BaseEntry
{
  /**
   * <p>
   * Create a new instance of this class.
   * </p>
   *
   * @param width
   *          The width of the layout.
   * @param height
   *          The height of the layout.
   * @param name
   *          The name of the layout.
   * @param label
   *          The label of the layout.
   * @param layout
   *          The layout data.
   */
  public Entry(
    final short width,
    final short height,
    final String name,
    final String label,
    final short [] layout)
  {
    this.width = width;
    this.height = height;
    this.typeId = 105;
    this.name = name;
    this.label = label;
    // The display name starts out equal to the name.
    this.displayName = name;
    this.layout = layout;
  }

  public final void place(
    final Target target,
    final int x,
    final int y,
    final int z)
  {
    // Read once, before prepare(), so the placement that is checked is the one passed to apply().
    final Placement placement = currentPlacement();
    prepare(target, x, y, z);
    if((placement != null) && (placement.attachment != null))
    {
      apply(target, placement, x, y);
    }
    else
    {
      // No attached placement: draw the default pattern instead.
      Palette.current.drawPattern(Clock.ticks % Palette.current.size, x, y, 0, 3, target);
    }
  }

  public final Result query(
    final byte code)
  {
    final Result result = new Result();
    // When code is 114 and both states are zero, the result is returned with no kind set.
    if((code != 114) || (primaryState != 0) || (secondaryState != 0))
    {
      if((primaryState == 0) && (secondaryState == 0))
      {
        if(mode == 4)
        {
          result.setKind(Kind.PRIMARY);
        }
        else
        {
          result.setKind(Kind.SECONDARY);
        }
      }
      else
      {
        // Any nonzero state gives NESTED, whatever the code or mode.
        result.setKind(Kind.NESTED);
      }
    }
    return result;
  }

}
