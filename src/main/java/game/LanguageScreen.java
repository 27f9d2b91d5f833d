/*
 * Language picker that draws a centred panel with the title and one row per entry in
 * Constants.options over the game content. show() sizes the panel, picks a new theme, resets the
 * scroll and builds the back and exit items. handleInput moves or sets the selection.
 * onEvent(1000) is called directly on a row touch and is wired to the center item; it stores the
 * language index, reloads Constants, saves Storage and resets the controller state. onTick
 * advances GameData.scrollX.
 */
package game;

import game.main.GameController;

public final class LanguageScreen extends Screen implements EventHandler {
    private int boxWidth;
    private int boxHeight;
    private int boxX;
    private int boxY;
    /**
     * -1 means no row is highlighted; touch mode starts there, and key mode starts on row 0.
     */
    private int selectedIndex = -1;

    static {
        Static.regClass(22);
        LanguageScreen.cinitclone();
    }

    public static  void cinitclone() {
    }

    public final void show() {
        GameData.screenHeight = GameController.height;
        // State 2 forces theme 0 for this screen; otherwise the current Mode.theme is applied
        // before a new one is picked below.
        if (GameController.state == 2) {
            GameController.setTheme(0);
        } else {
            GameController.setTheme(Mode.theme);
        }

        super.show();
        if (GameData.animator != null) {
            GameData.animator = null;
        }

        // pick a pseudo-random theme, 5 and 6 fall back to 4
        long now = System.currentTimeMillis();
        // now % 9 gives 0 to 8, so after the remap the stored theme is one of 0-4, 7 or 8.
        Mode.theme = (byte)((int)(now % 9L));

        if (Mode.theme == 5 || Mode.theme == 6) {
            Mode.theme = 4;
        }
        GameData.setAnimating(true);
        int startOffset = 100;
        GameData.scrollX = startOffset;
        this.boxWidth = 170;
        this.boxHeight = 175;
        if (GameController.width == 128 || GameController.height <= 208) {
            this.boxWidth = 126;
            this.boxHeight = 160;
        }

        // Centres the panel; e.g. a 240x320 screen gives boxX 35 and boxY 73, and heights up to
        // 250 lift it a further 10 px.
        this.boxX = GameController.width / 2 - this.boxWidth / 2;
        this.boxY = GameController.height / 2 - this.boxHeight / 2;
        if (GameController.height <= 250) {
            this.boxY -= 10;
        }

        String backLabel = GameController.touchMode ? "" : Constants.labelBack;
        this.centerItem = new MenuItem(backLabel, this, 1000, null);
        this.rightItem = new MenuItem(Constants.labelExit, GameController.instance, 8885, null);
        this.selectedIndex = -1;
        if (!GameController.touchMode) {
            this.selectedIndex = 0;
        }

        // Only touch screens at least 320 wide get explicit positions for the two items.
        if (GameController.touchMode && GameController.width >= 320) {
            this.centerItem.x = GameController.width / 2 - 35;
            this.rightItem.x = GameController.width / 2 + 88;
            this.centerItem.y = this.rightItem.y = GameController.height - 26;
        }
    }

    public final void paint(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameController.width, GameController.height);
        GameController.paintContent(g);
        UiPainter.drawPanel(this.boxX, this.boxY, this.boxWidth, this.boxHeight, g);
        g.setColor(UiPainter.shadowColor);
        g.fillRoundRect(GameController.centerX - Fonts.font.stringWidth(Constants.title) / 2 - 12, this.boxY + 7, Fonts.font.stringWidth(Constants.title) + 22, 24, 6, 6);
        g.setColor(UiPainter.accentColor);
        g.drawRoundRect(GameController.centerX - Fonts.font.stringWidth(Constants.title) / 2 - 12, this.boxY + 7, Fonts.font.stringWidth(Constants.title) + 22, 24, 6, 6);
        Fonts.font.drawString(g, Constants.title, GameController.centerX, this.boxY + 12, 2);
        String[] options = Constants.options;
        int listTop = this.boxY + 50;

        for (int i = 0; i < options.length; i++) {
            g.setColor(UiPainter.shadowColor);
            // Rows are 28 px tall at a 35 px pitch, starting 50 px below the panel top.
            g.fillRect(this.boxX + 10, listTop + i * 35, this.boxWidth - 20, 28);
            g.setColor(5720393);
            g.drawRect(this.boxX + 10, listTop + i * 35, this.boxWidth - 20, 28);
            if (i == this.selectedIndex) {
                g.setColor(UiPainter.accentColor);
                g.fillRect(this.boxX + 10, listTop + i * 35, this.boxWidth - 20, 28);
                g.setColor(11053224);
                g.drawRect(this.boxX + 10, listTop + i * 35, this.boxWidth - 20, 28);
            }
            Fonts.labelFont.drawString(g, options[i], this.boxX + this.boxWidth / 2, listTop + i * 35 + 8, 2);
        }
        super.paint(g);
        UiPainter.drawSlots(g, super.leftItem, super.centerItem, super.rightItem);
    }

    public final void onTick() {
        // scrollX counts up from 100 and wraps back to 100 past width * 3 + 100, e.g. 820 on a
        // 240-wide screen.
        int limit = GameController.width * 3 + 100;
        GameData.scrollX++;
        if (GameData.scrollX > limit) {
            GameData.scrollX = 100;
        }

        super.onTick();
    }

    public final void handleInput() {
        if (GameController.keyDown[2] || GameController.keyDown[4] || GameController.keyDown[6] || GameController.keyDown[8]) {
            // Any direction key toggles between the two rows; from -1 it goes to 0.
            this.selectedIndex = this.selectedIndex == 0 ? 1 : 0;
        }

        if (GameController.pointerPressed) {
            int hitX = this.boxX + 10;
            int hitY = this.boxY + 45;
            int hitWidth = this.boxWidth - 10;
            // The hit area is two row pitches tall and starts 45 px below the panel top, so the
            // computed index is 0 or 1; e.g. a press at boxY + 80 gives (80 - 45) / 35 = 1.
            int hitHeight = 70;
            if (GameController.isPointerIn(hitX, hitY, hitWidth, hitHeight)) {
                // A press inside the area picks the row under the pointer and confirms it.
                this.selectedIndex = (GameController.pointerY - (this.boxY + 45)) / 35;
                this.onEvent(1000, null);
            }
        }

        super.handleInput();
        GameController.refresh();
    }

    public final void onEvent(int eventId, Object data) {
        switch (eventId) {
            case 1000:
                GameController.popup = null;
                // Any selection other than 0 maps to language index 1, which is written before
                // Constants.load and Storage.save run.
                Storage.writeInt("indLanguage", Constants.languageIndex = this.selectedIndex == 0 ? 0 : 1);
                Constants.load();
                Storage.save();
                GameController.resetState();
                GameController.popup.show();
            default:
                break;
        }
    }

    public static void clears() {
    }
}
