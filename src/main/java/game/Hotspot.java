/*
 * Map point with a kind, value and counter, plus a shared player reference that hides every point
 * while that player is in state 8.
 */
package game;

public final class Hotspot {
  public int x;
  
  public int y;
  
  public int counter = 0;
  
  public byte kind;
  
  public int value;
  
  public static Entity player;
  
  /** True when the point lies inside the visible area. */
  public final boolean isVisible() {
    if (this.x < GameData.scrollX)
      return false; 
    if (this.x > GameData.scrollX + GameData.viewWidth)
      return false; 
    if (this.y < GameData.scrollY)
      return false; 
    // The bottom bound allows 30 pixels past the view height, so points just below the view still
    // count as visible.
    if (this.y > GameData.scrollY + GameData.viewHeight + 30)
      return false; 
    if (player != null && player.state == 8)
      return false; 
    return true;
  }
  
  public Hotspot(int x, int y) {
    this.kind = 0;
    this.x = x;
    this.y = y;
  }
  
  public static void cinitclone() {}
  
  public static void clears() {
    player = null;
  }
  
  static {
    Static.regClass(16);
    cinitclone();
  }
}
