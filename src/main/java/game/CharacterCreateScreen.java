/*
 * Character creation popup with a name field, a type row and a style row, plus a live preview of
 * the head, body and leg sprites picked by the current type and style. The constructor sizes the
 * panel from the screen width and builds the create and back items with this screen as their event
 * handler. handleInput moves selectedRow and the indices from keys or touches, paint draws the
 * preview and rows, and onEvent either sends the choice (8000) or opens SlotMenu (8001). Most
 * state is static, shared by the single instance from getInstance, and is reset by clears.
 */
package game;

import game.main.GameController;

import javax.microedition.lcdui.TextField;

public final class CharacterCreateScreen extends Screen implements EventHandler {
  /**
   * Created lazily by getInstance; clears sets it back to null so the next call builds a fresh
   * screen and name field.
   */
  private static CharacterCreateScreen instance;
  
  private static TextInput nameField;
  
  private static int typeIndex;
  
  private static int styleIndex;
  
  private static int selectedRow;
  
  /**
   * headGroupIds[type][style], bodyGroupIds[type] and legGroupIds[type] hold indices into
   * GameData.slots; cinitclone fills them when the class loads.
   */
  private static int[][] headGroupIds;
  
  private static int[] bodyGroupIds;
  
  private static int[] legGroupIds;
  
  /**
   * Row hit by the latest touch. A touch on the row already selected changes that row's value,
   * while a touch on another row only selects it.
   */
  private int touchedRow = 0;
  
  public static CharacterCreateScreen getInstance() {
    if (instance == null)
      instance = new CharacterCreateScreen(); 
    return instance;
  }
  
  public CharacterCreateScreen() {
    // Only a screen exactly 128 wide gets the compact 128x120 panel at the top; any other width
    // centres a 170x190 panel, using 220 as the vertical span. Example: a 240x320 screen gives
    // originX 35 and originY 50.
    if (GameController.width == 128) {
      GameData.setSize(128, 120);
      GameData.originX = (GameController.width - 128) / 2;
      GameData.originY = 0;
    } else {
      GameData.setSize(170, 190);
      GameData.originX = (GameController.width - 170) / 2;
      GameData.originY = (GameController.height - 220) / 2;
    } 
    typeIndex = 1;
    nameField = new TextInput();
    nameField.label = Constants.nameLabel;
    nameField.x = GameData.originX + 45;
    nameField.y = GameData.originY + 62;
    nameField.width = 100;
    if (GameController.width == 128)
      nameField.width = 60; 
    nameField.height = 26;
    nameField.focused = true;
    nameField.setInputMode(TextField.ANY);
    typeIndex = 1;
    styleIndex = 0;
    this.centerItem = new MenuItem(Constants.createLabel, this, 8000, null);
    this.leftItem = new MenuItem(Constants.backLabel, this, 8001, null);
    // The right soft key starts as the name field's own item, matching the initial selectedRow of
    // 0.
    this.rightItem = nameField.menuItem;
  }
  
  public final void show() {
    // Type and style come from the frame counter each time the screen opens, so the starting
    // preview varies; typeIndex is 0 or 1 and styleIndex 0 to 3, matching the 2x4 headGroupIds
    // table.
    typeIndex = GameController.frameCount % 2;
    styleIndex = GameController.frameCount % 4;
    super.show();
  }
  
  public final void onKey(int keyCode) {
    nameField.handleKey(keyCode);
  }
  
  public final void onTick() {
    // scrollX advances each tick and wraps to 100 once past three screen widths plus 100; on a
    // 320-wide screen it goes from 1061 back to 100.
    GameData.scrollX++;
    if (GameData.scrollX > GameController.width * 3 + 100)
      GameData.scrollX = 100; 
    if (GameController.touchMode)
      if (GameController.width >= 320) {
        if (this.leftItem != null) {
          this.leftItem.x = GameController.width / 2 - 160;
          this.leftItem.y = GameController.height - 26;
        } 
        if (this.centerItem != null) {
          this.centerItem.x = GameController.width / 2 - 35;
          this.centerItem.y = GameController.height - 26;
        } 
        if (this.rightItem != null) {
          this.rightItem.x = GameController.width / 2 + 88;
          this.rightItem.y = GameController.height - 26;
        } 
      }  
  }
  
  public final void handleInput() {
    // Up and down wrap around the rows, so moving up from row 0 selects the last row.
    if (GameController.keyDown[2]) {
      selectedRow--;
      if (selectedRow < 0)
        selectedRow = Constants.rowLabels.length - 1; 
    } 
    if (GameController.keyDown[8]) {
      selectedRow++;
      if (selectedRow >= Constants.rowLabels.length)
        selectedRow = 0; 
    } 
    // Row 0 gives the right soft key to the name field and feeds it input each frame; row 1
    // removes that item, and row 2 leaves the item as it was.
    if (selectedRow == 0) {
      this.rightItem = nameField.menuItem;
      nameField.update();
    } 
    if (selectedRow == 1) {
      if (GameController.keyDown[4]) {
        typeIndex--;
        if (typeIndex < 0)
          typeIndex = Constants.typeNames.length - 1; 
      } 
      if (GameController.keyDown[6]) {
        typeIndex++;
        if (typeIndex > Constants.typeNames.length - 1)
          typeIndex = 0; 
      } 
      this.rightItem = null;
    } 
    if (selectedRow == 2) {
      if (GameController.keyDown[4]) {
        styleIndex--;
        if (styleIndex < 0)
          styleIndex = Constants.styleNames[0].length - 1; 
      } 
      if (GameController.keyDown[6]) {
        styleIndex++;
        if (styleIndex > Constants.styleNames[0].length - 1)
          styleIndex = 0; 
      } 
    } 
    // Touch rows sit 65, 106 and 150 below originY. A touch on the type row when it is already
    // selected steps typeIndex back, while one on the selected style row steps styleIndex forward;
    // both wrap.
    if (GameController.pointerDown) {
      if (GameController.isPointerIn(GameData.originX + 5, GameData.originY + 65, GameData.panelWidth - 5, Screen.buttonHeight))
        selectedRow = 0; 
      if (GameController.isPointerIn(GameData.originX + 5, GameData.originY + 106, GameData.panelWidth - 5, Screen.buttonHeight)) {
        this.touchedRow = 1;
        if (this.touchedRow == selectedRow) {
          typeIndex--;
          if (typeIndex < 0)
            typeIndex = Constants.typeNames.length - 1; 
        } else {
          selectedRow = 1;
        } 
      } 
      if (GameController.isPointerIn(GameData.originX + 5, GameData.originY + 150, GameData.panelWidth - 5, Screen.buttonHeight)) {
        this.touchedRow = 2;
        if (this.touchedRow == selectedRow) {
          styleIndex++;
          if (styleIndex > Constants.styleNames[0].length - 1)
            styleIndex = 0; 
        } else {
          selectedRow = 2;
        } 
      } 
    } 
    // super.handleInput runs before keys are cleared, so it still sees this frame's presses.
    super.handleInput();
    GameController.clearKeys();
    GameController.flushInput();
  }
  
  public final void paint(ScaledGraphics g) {
    // stage records the last stage reached. On any exception only that number is printed, and the
    // frame stays partly drawn.
    byte stage = 0;
    try {
      GameController.paintContent(g);
      stage = 1;
      UiPainter.drawPanel(GameData.originX, GameData.originY, GameData.panelWidth, GameData.panelHeight, g);
      int rowSpacing = 0;
      // Rows are 20 pixels apart on the 128-wide layout and 40 otherwise; row r's label sits at
      // originY + 70 + r * rowSpacing.
      if (GameController.width == 128) {
        rowSpacing = 20;
      } else {
        rowSpacing = 40;
      } 
      stage = 2;
      // Body and leg groups depend only on typeIndex, while the head group also follows
      // styleIndex.
      int headGroup = headGroupIds[typeIndex][styleIndex];
      int bodyGroup = bodyGroupIds[typeIndex];
      int legGroup = legGroupIds[typeIndex];
      stage = 3;
      SlotGroup head = GameData.slots[headGroup];
      SlotGroup body = GameData.slots[bodyGroup];
      SlotGroup legs = GameData.slots[legGroup];
      int centerX = GameController.width / 2;
      int baseY = GameData.originY + 50;
      stage = 4;
      // Entity.offsets[0][p] holds {slot index, x offset, y offset}. The y offset is subtracted from
      // the baseline.
      Renderer.drawImage(g, head.slots[Entity.offsets[0][0][0]].spriteId, centerX + 
          Entity.offsets[0][0][1] + 
          head.slots[Entity.offsets[0][0][0]].offsetX, baseY - 
          Entity.offsets[0][0][2] + 
          head.slots[Entity.offsets[0][0][0]].offsetY, 0, 0);
      Renderer.drawImage(g, body.slots[Entity.offsets[0][1][0]].spriteId, centerX + 
          Entity.offsets[0][1][1] + 
          body.slots[Entity.offsets[0][1][0]].offsetX, baseY - 
          Entity.offsets[0][1][2] + 
          body.slots[Entity.offsets[0][1][0]].offsetY, 0, 0);
      Renderer.drawImage(g, legs.slots[Entity.offsets[0][2][0]].spriteId, centerX + 
          Entity.offsets[0][2][1] + 
          legs.slots[Entity.offsets[0][2][0]].offsetX, baseY - 
          Entity.offsets[0][2][2] + 
          legs.slots[Entity.offsets[0][2][0]].offsetY, 0, 0);
      stage = 5;
      for (int row = 0; row < Constants.rowLabels.length; row++) {
        if (selectedRow == row) {
          int shift = 0;
          // Both arrows move 1 pixel inward on frames where frameCount % 7 is 4, 5 or 6, giving a
          // small pulse beside the selected row.
          if (GameController.frameCount % 7 > 3)
            shift = 1; 
          Renderer.drawImage(g, 989, GameData.originX + 10 + shift, GameData.originY + 76 + 
              row * rowSpacing, 2, Anchors.arrowAnchor);
          shift = 0;
          if (GameController.frameCount % 7 > 3)
            shift = 1; 
          Renderer.drawImage(g, 989, GameData.originX + GameData.panelWidth - 15 - shift, GameData.originY + 76 + 
              row * rowSpacing, 0, Anchors.arrowAnchor);
        } 
        Fonts.smallFont.drawString(g, Constants.rowLabels[row], GameData.originX + 20, GameData.originY + 70 + 
            row * rowSpacing, 0);
      } 
      stage = 6;
      // Type and style values are drawn on rows 1 and 2, using the same rowSpacing as the labels.
      Fonts.smallFont.drawString(g, Constants.typeNames[typeIndex], GameData.originX + 90, GameData.originY + 70 + rowSpacing, 2);
      Fonts.smallFont.drawString(g, Constants.styleNames[typeIndex][styleIndex], GameData.originX + 85, GameData.originY + 70 + (rowSpacing << 1), 2);
      stage = 7;
      // The name field and then the base items are drawn last, so they sit above the panel and
      // preview.
      nameField.draw(g);
      super.paint(g);
      g.setColor(0);
    } catch (Exception exception) {
      System.out.println("CreateCharScr.paint(): " + stage);
    } 
  }
  
  public final void onEvent(int eventId, Object data) {
    switch (eventId) {
      case 8000:
        // The head group id carries the style choice, since the body and leg groups follow from
        // typeIndex alone.
        ActionSender.getInstance().createCharacter(nameField.getText(), typeIndex, headGroupIds[typeIndex][styleIndex]);
        return;
      case 8001:
        SlotMenu.getInstance().show();
        break;
    } 
  }
  
  /**
   * After this, headGroupIds and the other tables stay null until cinitclone fills them again.
   */
  public static void clears() {
    instance = null;
    nameField = null;
    typeIndex = 0;
    styleIndex = 0;
    selectedRow = 0;
    headGroupIds = null;
    bodyGroupIds = null;
    legGroupIds = null;
  }
  
  static {
    Static.regClass(13);
    cinitclone();
  }
  
  public static void cinitclone() {
    int[][] headIds = new int[2][4];
    headIds[0][0] = 11;
    headIds[0][1] = 26;
    headIds[0][2] = 27;
    headIds[0][3] = 28;
    headIds[1][0] = 2;
    headIds[1][1] = 23;
    headIds[1][2] = 24;
    headIds[1][3] = 25;
    headGroupIds = headIds;
    // bodyIds[1] keeps its default of 0, so type 1 uses slot group 0 for the body.
    int[] bodyIds = new int[2];
    bodyIds[0] = 9;
    bodyGroupIds = bodyIds;
    int[] legIds = new int[2];
    legIds[0] = 10;
    legIds[1] = 1;
    legGroupIds = legIds;
  }
}
