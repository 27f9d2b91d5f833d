/*
 * Base for popup screens that own up to three soft buttons. show installs the screen as
 * GameController.popup. draw resets translation and clip to the full screen before painting the
 * bottom bar and button slots. handleKey turns raw key codes into GameController.keyHeld and
 * keyDown flags, which update then reads together with pointer activation to fire each set button
 * at most once per call, ending by flushing input and clearing keys.
 */
package game;

import game.main.GameController;

public abstract class BaseScreen {
  MenuItem leftButton;
  
  MenuItem centerButton;
  
  MenuItem rightButton;
  
  public void show() {
    GameController.popup = this;
  }
  
  public void draw(ScaledGraphics g) {
    // Undo any translation left by earlier drawing, so the bar and button slots land at screen
    // coordinates rather than scrolled ones.
    g.translate(-g.getOffsetX(), -g.getOffsetY());
    g.setClip(0, 0, GameController.width, GameController.height);
    UiPainter.drawBottomBar(g);
    UiPainter.drawSlots(g, this.leftButton, this.centerButton, this.rightButton);
  }
  
  public void handleKey(int keyCode) {
    // Both codes of each pair set the same slot in keyHeld and keyDown. In the screens shown, 8
    // and 2 move a selection down and up, 5 fires the centre button, and 12 and 13 the left and
    // right buttons. Any other code is ignored.
    switch (keyCode) {
      case -39:
      case -2:
        GameController.keyHeld[8] = true;
        GameController.keyDown[8] = true;
        return;
      case -38:
      case -1:
        GameController.keyHeld[2] = true;
        GameController.keyDown[2] = true;
        return;
      case 10:
      case -5:
        GameController.keyHeld[5] = true;
        GameController.keyDown[5] = true;
        return;
      case -21:
      case -6:
        GameController.keyHeld[12] = true;
        GameController.keyDown[12] = true;
        return;
      case -22:
      case -7:
        GameController.keyHeld[13] = true;
        GameController.keyDown[13] = true;
        return;
    } 
  }
  
  public void update() {
    if (this.centerButton != null && (GameController.keyDown[5] || Screen.isActivated(this.centerButton))) {
      // The press and touch state are cleared before activate, so the same input cannot fire a
      // second button this frame.
      GameController.keyDown[5] = false;
      GameController.pointerPressed = false;
      Screen.hoveredButton = -1;
      GameController.pointerDown = false;
      if (this.centerButton != null)
        this.centerButton.activate(); 
      // Reset again after activate, so hoveredButton is -1 whatever state the action left behind.
      Screen.hoveredButton = -1;
    } 
    if (this.leftButton != null && (GameController.keyDown[12] || Screen.isActivated(this.leftButton))) {
      GameController.keyDown[12] = false;
      GameController.pointerPressed = false;
      Screen.hoveredButton = -1;
      GameController.pointerDown = false;
      if (this.leftButton != null)
        this.leftButton.activate(); 
      Screen.hoveredButton = -1;
    } 
    if (this.rightButton != null && (GameController.keyDown[13] || Screen.isActivated(this.rightButton))) {
      GameController.keyDown[13] = false;
      GameController.pointerPressed = false;
      GameController.pointerDown = false;
      Screen.hoveredButton = -1;
      if (this.rightButton != null)
        this.rightButton.activate(); 
      Screen.hoveredButton = -1;
    } 
    // Input no button consumed is discarded at the end of every update, so presses never carry
    // over to the next frame.
    GameController.flushInput();
    GameController.clearKeys();
  }
}
