package app.state;

public final class ActionState
  extends BaseState
{
  /**
   * The colorName string also becomes the label.
   */
  public ActionState(short startX, short startY, String colorName, String action)
  {
    this.startX = startX;
    this.startY = startY;
    this.colorCode = 107;
    this.colorName = colorName;
    this.action = action;
    this.label = colorName;
  }
  
  public final void paint(Canvas canvas, int x, int y, int z)
  {
    paintBackground(canvas, x, y, z);
    StateEntry entry;
    // Entries are looked up by startY; an entry found with null content still gets the placeholder
    // frame.
    if (((entry = StateRegistry.find(this.startY)) != null) && (entry.content != null)) {
      paintEntry(canvas, entry, x, y);
    } else {
      // no loaded entry yet: draw the animated placeholder frame
      Sprites.marker.drawFrame(Resources.tick % Sprites.marker.frameCount, x, y, 0, 3, canvas);
    }
  }
  
  public final StateNode createState(byte actionKind)
  {
    StateNode node = new StateNode();
    new StringBuffer("getAction colorName ").append(actionKind);
    // Only an actionKind of 1 selects the primary action; any other value, including zero, gets the
    // secondary one.
    if (actionKind == 1) {
      node.setAction(Resources.actions.primary);
    } else {
      node.setAction(Resources.actions.secondary);
    }
    return node;
  }
}
