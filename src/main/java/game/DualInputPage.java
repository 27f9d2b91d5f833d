/*
 * Modal page that shows a wrapped message panel above two labelled text inputs, with up to three
 * soft buttons. Callers run setValues to lay out the boxes, then setup to clear the texts, wrap
 * the message and install the page as GameController.popup. setup wraps using the margin that
 * setValues picks. Each update moves focus between the boxes by key or touch and positions the
 * buttons, and keys reach the focused box before the base class.
 */
package game;

import game.main.GameController;

public final class DualInputPage extends BaseScreen implements EventHandler {
    private int labelMax;
    private String[] texts;
    private int margin;
    public TextInput secondBox;
    public TextInput firstBox;
    private int lineCount;
    private int focus;

    public DualInputPage() {
        new MenuItem("", 1000, null);
        this.firstBox = new TextInput();
        this.secondBox = new TextInput();
    }

    public final void setValues(String firstLabel, String secondLabel) {
        // labelMax is the wider of the two label widths, so both boxes start at the same x and
        // both labels share one column.
        this.labelMax = Fonts.font.stringWidth(firstLabel) > Fonts.font.stringWidth(secondLabel) ? Fonts.font.stringWidth(firstLabel) : Fonts.font.stringWidth(secondLabel);
        this.margin = 40;
        this.focus = 0;
        if (GameController.width <= 176) {
            this.margin = 10;
        }

        // Each box spans from margin + labelMax + 10 to width - margin - 10; e.g. width 240,
        // margin 40 and labelMax 50 give x 100 and width 90.
        this.firstBox.x = this.margin + this.labelMax + 10;
        this.firstBox.y = GameController.height - 2 * Screen.buttonHeight - 50;
        this.firstBox.width = GameController.width - 2 * this.margin - this.labelMax - 20;
        this.firstBox.height = Screen.buttonHeight + 2;
        this.firstBox.focused = true;
        this.firstBox.label = firstLabel;
        this.secondBox.x = this.margin + this.labelMax + 10;
        // The second box top sits buttonHeight + 7 below the first, leaving a 5 px gap under the
        // first box's buttonHeight + 2 height.
        this.secondBox.y = GameController.height - Screen.buttonHeight - 43;
        this.secondBox.width = GameController.width - 2 * this.margin - this.labelMax - 20;
        this.secondBox.height = Screen.buttonHeight + 2;
        this.secondBox.label = secondLabel;
        super.rightButton = this.firstBox.menuItem;
    }

    public final void setup(String text, MenuItem leftItem, MenuItem centerItem, int firstMaxLength, int secondMaxLength) {
        this.firstBox.setText("");
        this.firstBox.setMaxLength(firstMaxLength);
        this.secondBox.setText("");
        this.secondBox.setMaxLength(secondMaxLength);
        // Wraps to width minus three margins, narrower than the panel in draw, which spans width
        // minus two margins.
        this.texts = Fonts.font.wrap(text, GameController.width - this.margin * 3);
        this.lineCount = Fonts.font.wrapList(text, GameController.width - this.margin * 3).size();
        System.out.println(new StringBuffer("line value:").append(this.lineCount).toString());
        super.leftButton = leftItem;
        super.centerButton = centerItem;
        GameController.popup = this;
    }

    public final void draw(ScaledGraphics g) {
         // The panel grows upward by 13 px per wrapped line from a fixed bottom at height -
         // buttonHeight - 5; with 3 lines and buttonHeight 20 on a 320-high screen, its top is 320
         // - 85 - 20 - 39 = 176 and its height is 119.
         UiPainter.drawListBox(
                g,
                this.margin,
                GameController.height - 85 - Screen.buttonHeight - this.lineCount * 13,
                GameController.width - (this.margin << 1),
                80 + this.lineCount * 13,
                this.texts,
                null
        );

        // Label text starts at box x - labelMax - 5, which is margin + 5 for both boxes.
        Fonts.font.drawString(g, String.valueOf(this.firstBox.label) + ": ", this.firstBox.x - this.labelMax - 5, this.firstBox.y + 5, 0);
        this.firstBox.draw(g);
        // Restores a full-screen clip so the second label and box are not cut by any clip left
        // from drawing the first box.
        g.setClip(0, 0, GameController.width, GameController.height);
        Fonts.font.drawString(g, String.valueOf(this.secondBox.label) + ": ", this.secondBox.x - this.labelMax - 5, this.secondBox.y + 5, 0);
        this.secondBox.draw(g);
        super.draw(g);
    }

    public final void handleKey(int keyCode) {
        if (this.focus == 0) {
            this.firstBox.handleKey(keyCode);
        } else {
            this.secondBox.handleKey(keyCode);
        }

        super.handleKey(keyCode);
    }

    public final void update() {
        if (GameController.keyDown[2]) {
            this.focus = 0;
        }

        // Checked after keyDown[2], so if both are down the second box gets focus.
        if (GameController.keyDown[8]) {
            this.focus = 1;
        }

        if (this.focus == 0) {
            this.firstBox.focused = true;
            this.secondBox.focused = false;
            // The right soft button follows focus, so it acts on the focused box.
            super.rightButton = this.firstBox.menuItem;
            this.firstBox.update();
        } else {
            this.firstBox.focused = false;
            this.secondBox.focused = true;
            super.rightButton = this.secondBox.menuItem;
            this.secondBox.update();
        }

        // Touch focus changes come after the focus sync above, so the touched box takes focus on
        // the next update.
        if (GameController.touchMode && GameController.pointerPressed && GameController.pointerReleased) {
            if (GameController.isPointerIn(this.firstBox.x, this.firstBox.y, this.firstBox.width, this.firstBox.height)) {
                this.focus = 0;
            }

            if (GameController.isPointerIn(this.secondBox.x, this.secondBox.y, this.secondBox.width, this.secondBox.height)) {
                this.focus = 1;
            }
        }

        if (super.leftButton != null) {
            // Buttons sit 26 px above the bottom, offset from width / 2; on a 240-wide screen,
            // left, center and right land at x -40, 85 and 208.
            super.leftButton.x = GameController.width / 2 - 160;
            super.leftButton.y = GameController.height - 26;
        }

        if (super.centerButton != null) {
            super.centerButton.x = GameController.width / 2 - 35;
            super.centerButton.y = GameController.height - 26;
        }

        if (super.rightButton != null) {
            super.rightButton.x = GameController.width / 2 + 88;
            super.rightButton.y = GameController.height - 26;
        }

        super.update();
    }

    public final void onEvent(int eventId, Object data) {
    }
}
