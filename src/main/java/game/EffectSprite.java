/*
 * Short animated effect at a fixed point. advance steps the frame, and draw cuts that frame from a
 * vertical strip on one of the GameData sheets chosen by type. frame only grows here, so the
 * caller decides when the effect ends.
 */
package game;

public final class EffectSprite {
  private int x;
  
  private int y;
  
  public int frame = 0;
  
  private int type;
  
  private int tick = 0;
  
  public EffectSprite(int x, int y, int type) {
    this.x = x;
    this.y = y;
    this.type = type;
  }
  
  public final void advance() {
    // Type 0 moves a frame on each call, types 1 to 5 on every second call, and any other type
    // never animates.
    if (this.type == 1) {
      this.tick++;
      if (this.tick % 2 == 0)
        this.frame++; 
    } else if (this.type == 0) {
      this.frame++;
    } else if (this.type == 2 || this.type == 3 || this.type == 4 || this.type == 5) {
      this.tick++;
      if (this.tick % 2 == 0)
        this.frame++; 
    } 
  }
  
  public final void draw(ScaledGraphics g) {
    // Frames are stacked vertically, so frame n starts at n times the frame height; frame 3 of
    // type 2 starts at y 45. Types 2 to 5 are drawn 20 right and 4 down from the point, and other
    // types draw nothing.
    if (this.type == 0) {
      g.drawRegion(GameData.dotSheet, 0, this.frame * 3, 3, 3, 0, this.x, this.y, 0);
    } else if (this.type == 1) {
      g.drawRegion(GameData.burstSheet, 0, this.frame * 20, 20, 20, 0, this.x, this.y, 33);
    } else if (this.type == 2) {
      g.drawRegion(GameData.slashSheet, 0, this.frame * 15, 14, 15, 0, this.x + 20, this.y + 4, 20);
    } else if (this.type == 3) {
      g.drawRegion(GameData.sparkSheet, 0, this.frame << 3, 8, 8, 0, this.x + 20, this.y + 4, 20);
    } else if (this.type == 4) {
      g.drawRegion(GameData.starSheet, 0, this.frame << 3, 8, 8, 0, this.x + 20, this.y + 4, 20);
    } else if (this.type == 5) {
      g.drawRegion(GameData.flashSheet, 0, this.frame * 14, 14, 14, 0, this.x + 20, this.y + 4, 20);
    } 
  }
}
