package app.state;

public final class ActionState
  extends BaseState
{
  /**
   * The first string becomes both colorName and label.
   */
  public ActionState(short paramShort1, short paramShort2, String paramString1, String paramString2)
  {
    this.startX = paramShort1;
    this.startY = paramShort2;
    this.colorCode = 107;
    this.colorName = paramString1;
    this.action = paramString2;
    this.label = paramString1;
  }
  
  public final void paint(Canvas paramCanvas, int paramInt1, int paramInt2, int paramInt3)
  {
    paintBackground(paramCanvas, paramInt1, paramInt2, paramInt3);
    StateEntry localStateEntry;
    // Entries are looked up by startY; an entry found with null content still gets the placeholder
    // frame.
    if (((localStateEntry = StateRegistry.find(this.startY)) != null) && (localStateEntry.content != null)) {
      paintEntry(paramCanvas, localStateEntry, paramInt1, paramInt2);
    } else {
      // no loaded entry yet: draw the animated placeholder frame
      Sprites.marker.drawFrame(Resources.tick % Sprites.marker.frameCount, paramInt1, paramInt2, 0, 3, paramCanvas);
    }
  }
  
  public final StateNode createState(byte paramByte)
  {
    StateNode localStateNode = new StateNode();
    new StringBuffer("getAction colorName ").append(paramByte);
    // Only a paramByte of 1 selects the primary action; any other value, including zero, gets the
    // secondary one.
    if (paramByte == 1) {
      localStateNode.setAction(Resources.actions.primary);
    } else {
      localStateNode.setAction(Resources.actions.secondary);
    }
    return localStateNode;
  }
}
