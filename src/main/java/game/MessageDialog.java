/*
 * Bottom-anchored message box that wraps text to fit, lays out up to three soft buttons and can
 * close itself through a countdown. setup must run before draw, because draw reads the wrapped
 * lines and box height that setup computes. show() calls setup with Constants.messageText and no
 * buttons, then installs the dialog as GameController.popup.
 */
package game;

import game.main.GameController;

public final class MessageDialog extends BaseScreen {
    private int padding = 30;
    private String[] lines;
    public int countdown;
    public boolean showCursor;
    private int boxHeight;

    public MessageDialog() {
        if (GameController.width <= 176) {
            this.padding = 10;
        }
    }

    public final void show() {
        this.setup(Constants.messageText, null, null, null);
        GameController.popup = this;
    }

    public final void setup(String text, MenuItem leftItem, MenuItem centerItem, MenuItem rightItem) {
        // Text wraps 40 px narrower than the panel, which spans width minus two paddings.
        this.lines = Fonts.font.wrap(text, GameController.width - ((this.padding << 1) + 40));
        super.leftButton = leftItem;
        super.centerButton = centerItem;
        super.rightButton = rightItem;
        // With a center button, the three buttons spread from width / 2 - 115; without one, left
        // and right pair up around the centre.
        if (centerItem != null) {
            super.centerButton.x = GameController.width / 2 - 35;
            super.centerButton.y = GameController.height - 26;
            if (leftItem != null) {
                super.leftButton.x = GameController.width / 2 - 115;
                super.leftButton.y = GameController.height - 26;
            }

            if (rightItem != null) {
                super.rightButton.x = GameController.width / 2 + 45;
                super.rightButton.y = GameController.height - 26;
            }
        } else {
            if (leftItem != null) {
                super.leftButton.x = GameController.width / 2 - 80;
                super.leftButton.y = GameController.height - 26;
            }

            if (rightItem != null) {
                super.rightButton.x = GameController.width / 2 + 10;
                super.rightButton.y = GameController.height - 26;
            }
        }

        this.showCursor = false;
        this.boxHeight = 80;
        // Up to four lines fit the fixed 80 px height; five or more size the box to the lines plus
        // 20 px.
        if (this.lines.length >= 5) {
            this.boxHeight = this.lines.length * Fonts.font.getHeight() + 20;
        }
    }

    public final void draw(ScaledGraphics g) {
        int boxY = GameController.height - this.boxHeight - 38;
        UiPainter.drawPanel(this.padding, boxY, GameController.width - (this.padding << 1), this.boxHeight, g);
        // Centres the text block vertically in the panel, whose bottom sits 38 px above the screen
        // bottom.
        int textY = boxY + (boxHeight - this.lines.length * Fonts.font.getHeight()) / 2 - 2;
        if (this.showCursor) {
            textY += 8;
            GameController.drawCursor(GameController.centerX, textY - 12, g);
        }

        for (int i = 0; i < this.lines.length; i++) {
            Fonts.font.drawString(g, this.lines[i], GameController.centerX, textY, 2);
            textY += Fonts.font.getHeight();
        }
        super.draw(g);
    }

    public final void update() {
        if (this.countdown > 0) {
            this.countdown--;
            // Dismisses when the decrement reaches 1; a countdown of 3 closes the dialog on the
            // second update.
            if (this.countdown == 1) {
                GameController.dismiss();
                this.countdown = 0;
            }
        }

        super.update();
    }
}
