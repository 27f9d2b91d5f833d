/*
 * Popup for entering text under a wrapped prompt, with the TextInput's own item on the right soft
 * key. open resets the input, wraps the prompt to the box width, sets the left and centre buttons,
 * lays the buttons out and installs the screen as GameController.popup. handleKey and update
 * forward to the input first and then to BaseScreen.
 */
package game;

import game.main.GameController;

public final class ChatInputScreen extends BaseScreen {
  private String[] lines;
  
  public TextInput input;
  
  private int margin;
  
  public ChatInputScreen() {
    // Screens 176 pixels wide or narrower use a 10-pixel margin instead of 40; the input is inset
    // a further 10 on each side, so it is 136 wide on a 176-wide screen.
    this.margin = 40;
    if (GameController.width <= 176)
      this.margin = 10; 
    this.input = new TextInput();
    this.input.x = this.margin + 10;
    this.input.y = GameController.height - Screen.buttonHeight - 43;
    this.input.width = GameController.width - 2 * (this.margin + 10);
    this.input.height = Screen.buttonHeight + 2;
    this.input.focused = true;
    this.rightButton = this.input.menuItem;
  }
  
  public final void open(String prompt, MenuItem confirmButton, int inputMode) {
    try {
      this.input.setText("");
      this.input.setInputMode(inputMode);
      // The prompt is wrapped to the box width, which is the screen minus both margins.
      this.lines = Fonts.font.wrap(prompt, GameController.width - (this.margin << 1));
      // The left button always raises event 8882 on the controller. The centre button is the
      // caller's.
      this.leftButton = new MenuItem(Constants.acceptLabel, GameController.instance, 8882, null);
      this.centerButton = confirmButton;
      if (this.leftButton != null) {
        this.leftButton.x = GameController.width / 2 - 160;
        this.leftButton.y = GameController.height - 26;
      } 
      if (this.centerButton != null) {
        this.centerButton.x = GameController.width / 2 - 35;
        this.centerButton.y = GameController.height - 26;
      } 
      if (this.rightButton != null) {
        this.rightButton.x = GameController.width / 2 + 88;
        this.rightButton.y = GameController.height - 26;
      } 
      GameController.popup = this;
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public final void draw(ScaledGraphics g) {
    UiPainter.drawListBox(g, this.margin, GameController.height - 
        77 - Screen.buttonWidth, GameController.width - (this.margin << 1), 69, this.lines, null);
    this.input.draw(g);
    super.draw(g);
  }
  
  public final void handleKey(int keyCode) {
    this.input.handleKey(keyCode);
    // Each key code reaches the input first and then becomes keyHeld and keyDown flags in
    // BaseScreen.
    super.handleKey(keyCode);
  }
  
  public final void update() {
    this.input.update();
    super.update();
  }
}
