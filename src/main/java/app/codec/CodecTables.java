/*
 * Builds a dialog that paints a picture from fourteen sprite layers and offers two option buttons
 * plus a close button. init sizes and centers the box, fills the layer table and a per-layer frame
 * index array, and wires the buttons as touch buttons or soft keys. The button ids -1, 0 and 1
 * match the cases in onAction. paint reads layers and layerFrames, so init must run first.
 */
package app.codec;

public final class CodecTables extends Dialog {
    // One row per layer: sprite id, frame count, x offset, y offset, anchor, extra value
    private int[][] layers;
    /**
     * Current frame per layer, all zero after init; paint uses it for every layer except the last.
     */
    int[] layerFrames;
    private Button firstButton;
    private Button secondButton;
    /**
     * While false, paint skips the last layer entirely rather than showing a still frame.
     */
    boolean animateLastLayer = false;

    public final void init() {
        width = 160;
        height = 150;
        x = Screen.centerX - width / 2;
        // Lifting the box by half a button height leaves room for the touch buttons, which sit at
        // y + height + buttonHeight.
        y = Screen.centerY - height / 2 - Button.buttonHeight / 2;
        layers = new int[][]{
                {50, 1, 0, -8, 33, -1},
                {51, 2, 0, -103, 3, 0},
                {52, 2, -12, -74, 3, 0},
                {53, 2, 4, -58, 3, 0},
                {54, 2, -30, -28, 3, 0},
                {55, 2, 30, -28, 3, 0},
                {56, 2, 10, -83, 3, 1},
                {57, 2, 22, -53, 3, 1},
                {58, 2, -19, -47, 3, 1},
                {59, 2, 0, -25, 3, 1},
                {60, 2, -18, -8, 3, 2},
                {61, 2, 21, -12, 3, 2},
                {62, 2, 0, -120, 3, 3},
                {63, 3, 0, -8, 33, -1}
        };
        // Clearing first stops a repeated init from adding the same buttons twice.
        buttons.items.removeAllElements();
        layerFrames = new int[layers.length];
        firstButton = new Button(Texts.firstOption, 0, this);
        secondButton = new Button(Texts.secondOption, 1, this);
        closeButton = new Button(Texts.back, -1, this);
        if (Game.touchScreen) {
            closeButton.setup(x + width - 13, y + 13, Game.closeIcon, "");
            buttons.add(closeButton);
            if (secondButton != null) {
                // The second button goes left of center and the first goes right, each offset by
                // half a button width plus a 2-pixel gap.
                secondButton.setup(x + width / 2 - Button.buttonWidth / 2 - 2,
                        y + height + Button.buttonHeight,
                        null,
                        secondButton.caption);
                buttons.add(secondButton);
            }
            if (firstButton != null) {
                firstButton.setup(x + width / 2 + Button.buttonWidth / 2 + 2,
                        y + height + Button.buttonHeight,
                        null,
                        firstButton.caption);
                buttons.add(firstButton);
            }
            touchCancel = closeButton;
            touchLeft = secondButton;
            touchRight = firstButton;
            return;
        }
        // Without a touch screen the first button becomes the left soft key, the reverse of the
        // touch layout.
        leftSoftKey = firstButton;
        rightSoftKey = secondButton;
        backSoftKey = closeButton;
    }

    public final void onAction(int id, int value) {
        switch (id) {
            case -1:
                Game.closeDialog();
                return;
            case 0:
                Settings.getInstance().setOption((byte) 0);
                return;
            case 1:
                Settings.getInstance().setOption((byte) 1);
                // Choosing an option only stores it; the dialog stays open.
                break;
            default:
                break;
        }
    }

    public final void paint(GameGraphics g) {
        Game.resetClip(g);
        // Layer y offsets are negative and count up from this base, so layer 51 lands at y + 140 -
        // 103 = y + 37.
        int baseY = y + 140;
        int centerX = x + width / 2;
        // The panel uses panelWidth, widened by 5 pixels on each side.
        PanelRenderer.drawPanel(g, x - 5, y, panelWidth + 10, height);
        for (int i = 0; i < layers.length; i++) {
            SpriteImage sprite = ResourceCache.getSprite((short) layers[i][0], ResourceCache.archive, (short) 9000);
            if (i == layers.length - 1) {
                // The last layer cycles its frames with the global frame counter
                if (sprite != null && sprite.image != null && animateLastLayer) {
                    // Frames are stacked vertically in the sprite. For 3 frames in a 90-pixel
                    // sprite, frameHeight is 30, and frameCounter 7 gives 7 % 3 = 1, so the source
                    // y is 30.
                    int frameHeight = sprite.height / layers[i][1];
                    g.drawRegion(sprite.image,
                            0,
                            Game.frameCounter % layers[i][1] * frameHeight,
                            sprite.width,
                            frameHeight, 0,
                            centerX + layers[i][2],
                            baseY + layers[i][3],
                            layers[i][4]);
                }
            } else if (sprite != null && sprite.image != null) {
                // With a frame count of 1, as in the first row, the whole sprite is one frame
                // drawn from y 0.
                int frameHeight = sprite.height / layers[i][1];
                g.drawRegion(sprite.image,
                        0,
                        layerFrames[i] * frameHeight,
                        sprite.width,
                        frameHeight, 0,
                        centerX + layers[i][2],
                        baseY + layers[i][3],
                        layers[i][4]);
            }
        }
        // The clip is restored before the buttons are painted.
        Game.resetClip(g);
        if (buttons != null) {
            for (int i = 0; i < buttons.size(); i++) {
                Button button = (Button) buttons.get(i);
                button.paint(g, button.posX, button.posY);
            }
        }
        super.paintOverlay(g);
    }

    public final void dispose() {
        super.dispose();
    }
}
