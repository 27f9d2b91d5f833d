package game;

import game.main.GameCanvas;

public abstract class BaseScreen {
  MenuItem leftButton;
  
  MenuItem centerButton;
  
  MenuItem rightButton;
  
  public void draw(ScaledGraphics g) {
    // Undoes any translation and clips to the whole canvas, so the backdrop and buttons are drawn
    // in screen coordinates.
    g.translate(-g.getOffsetX(), -g.getOffsetY());
    g.setClip(0, 0, GameCanvas.width, GameCanvas.height);
    UiPainter.drawBackdrop(g);
    UiPainter.drawSlots(g, this.leftButton, this.centerButton, this.rightButton);
  }
  
  public void handleKey(int keyCode) {
    // Two raw codes feed each logical slot. update reads slots 5, 12 and 13 for the centre, left
    // and right buttons. Both the held and pressed flags are set.
    switch (keyCode) {
      case -39:
      case -2:
        GameCanvas.keyHeld[8] = true;
        GameCanvas.keyPressed[8] = true;
        return;
      case -38:
      case -1:
        GameCanvas.keyHeld[2] = true;
        GameCanvas.keyPressed[2] = true;
        return;
      case 10:
      case -5:
        GameCanvas.keyHeld[5] = true;
        GameCanvas.keyPressed[5] = true;
        return;
      case -21:
      case -6:
        GameCanvas.keyHeld[12] = true;
        GameCanvas.keyPressed[12] = true;
        return;
      case -22:
      case -7:
        GameCanvas.keyHeld[13] = true;
        GameCanvas.keyPressed[13] = true;
        return;
    } 
  }
  
  public void update() {
    if (this.centerButton != null && (GameCanvas.keyPressed[5] || Screen.isTouchHit(this.centerButton))) {
      // The press and touch state are cleared before perform, so the same input cannot fire a
      // second button this frame.
      GameCanvas.keyPressed[5] = false;
      GameCanvas.touchDown = false;
      Screen.touchIndex = -1;
      GameCanvas.dragging = false;
      if (this.centerButton != null)
        this.centerButton.perform(); 
      // Reset again after perform, so touchIndex is -1 whatever state the action left behind.
      Screen.touchIndex = -1;
    } 
    if (this.leftButton != null && (GameCanvas.keyPressed[12] || Screen.isTouchHit(this.leftButton))) {
      GameCanvas.keyPressed[12] = false;
      GameCanvas.touchDown = false;
      Screen.touchIndex = -1;
      GameCanvas.dragging = false;
      if (this.leftButton != null)
        this.leftButton.perform(); 
      Screen.touchIndex = -1;
    } 
    if (this.rightButton != null && (GameCanvas.keyPressed[13] || Screen.isTouchHit(this.rightButton))) {
      GameCanvas.keyPressed[13] = false;
      GameCanvas.touchDown = false;
      GameCanvas.dragging = false;
      Screen.touchIndex = -1;
      if (this.rightButton != null)
        this.rightButton.perform(); 
      Screen.touchIndex = -1;
    } 
    // Input is consumed every update, so a press acts only once.
    GameCanvas.flushInput();
    GameCanvas.resetInput();
  }
}
