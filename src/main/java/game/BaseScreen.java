package game;

import game.main.GameCanvas2;

public abstract class BaseScreen {
  MenuItem leftButton;
  
  MenuItem centerButton;
  
  MenuItem rightButton;
  
  public void show() {
    GameCanvas2.popup = this;
  }
  
  public void draw(ScaledGraphics g) {
    // Undoes any translation and clips to the whole canvas, so the backdrop and buttons are drawn
    // in screen coordinates.
    g.translate(-g.getOffsetX(), -g.getOffsetY());
    g.setClip(0, 0, GameCanvas2.width, GameCanvas2.height);
    UiPainter.drawBottomBar(g);
    UiPainter.drawSlots(g, this.leftButton, this.centerButton, this.rightButton);
  }
  
  public void handleKey(int keyCode) {
    // Two raw codes feed each logical slot. update reads slots 5, 12 and 13 for the centre, left
    // and right buttons. Both the held and pressed flags are set.
    switch (keyCode) {
      case -39:
      case -2:
        GameCanvas2.keyHeld[8] = true;
        GameCanvas2.keyDown[8] = true;
        return;
      case -38:
      case -1:
        GameCanvas2.keyHeld[2] = true;
        GameCanvas2.keyDown[2] = true;
        return;
      case 10:
      case -5:
        GameCanvas2.keyHeld[5] = true;
        GameCanvas2.keyDown[5] = true;
        return;
      case -21:
      case -6:
        GameCanvas2.keyHeld[12] = true;
        GameCanvas2.keyDown[12] = true;
        return;
      case -22:
      case -7:
        GameCanvas2.keyHeld[13] = true;
        GameCanvas2.keyDown[13] = true;
        return;
    } 
  }
  
  public void update() {
    if (this.centerButton != null && (GameCanvas2.keyDown[5] || Screen.isActivated(this.centerButton))) {
      // The press and touch state are cleared before perform, so the same input cannot fire a
      // second button this frame.
      GameCanvas2.keyDown[5] = false;
      GameCanvas2.pointerPressed = false;
      Screen.hoveredButton = -1;
      GameCanvas2.pointerDown = false;
      if (this.centerButton != null)
        this.centerButton.activate(); 
      // Reset again after perform, so touchIndex is -1 whatever state the action left behind.
      Screen.hoveredButton = -1;
    } 
    if (this.leftButton != null && (GameCanvas2.keyDown[12] || Screen.isActivated(this.leftButton))) {
      GameCanvas2.keyDown[12] = false;
      GameCanvas2.pointerPressed = false;
      Screen.hoveredButton = -1;
      GameCanvas2.pointerDown = false;
      if (this.leftButton != null)
        this.leftButton.activate(); 
      Screen.hoveredButton = -1;
    } 
    if (this.rightButton != null && (GameCanvas2.keyDown[13] || Screen.isActivated(this.rightButton))) {
      GameCanvas2.keyDown[13] = false;
      GameCanvas2.pointerPressed = false;
      GameCanvas2.pointerDown = false;
      Screen.hoveredButton = -1;
      if (this.rightButton != null)
        this.rightButton.activate(); 
      Screen.hoveredButton = -1;
    } 
    // Input is consumed every update, so a press acts only once.
    GameCanvas2.flushInput();
    GameCanvas2.clearKeys();
  }
}
