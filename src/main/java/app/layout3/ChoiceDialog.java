/*
 * Shows a fixed-size centred panel offering two choices, built from a stack of sprite parts and a
 * button row. init lays out the parts table and the buttons, paint draws the panel, the parts and
 * the buttons each frame, and onButtonAction turns the button ids given in init into a back action
 * or a selection on the session. How the buttons are placed depends on touch support: on-screen
 * buttons with touch, soft keys otherwise.
 */
package app.layout3;

public final class ChoiceDialog extends DialogLayout {

    // Each part: sprite id, frame count, x offset, y offset, anchor, and one more value
    private int[][] matrix;
    /**
     * Button for the first choice; it reports id 0 to onButtonAction.
     */
    private Button bodyBuilder;
    /**
     * Button for the second choice; it reports id 1 to onButtonAction.
     */
    private Button itemBuilder;
    // Current frame of every part except the last one
    int[] row;
    /**
     * Gates drawing of the last part in paint; it starts false.
     */
    boolean flag = false;

    @Override
    public final void init() {
        width = 160;
        height = 150;
        // Centres the 160x150 panel, then lifts it by half a button height.
        x = GameCanvas.centerX - width / 2;
        y = GameCanvas.centerY - height / 2 - Button.height / 2;
        // Parts are drawn in index order, so later entries paint over earlier ones.
        this.matrix = new int[14][];
        int[] part = new int[6];
        part[0] = 50;
        part[1] = 1;
        part[3] = -8;
        part[4] = 33;
        part[5] = -1;
        matrix[0] = part;

        part = new int[6];
        part[0] = 51;
        part[1] = 2;
        part[3] = -103;
        part[4] = 3;
        matrix[1] = part;

        part = new int[6];
        part[0] = 52;
        part[1] = 2;
        part[2] = -12;
        part[3] = -74;
        part[4] = 3;
        matrix[2] = part;

        part = new int[6];
        part[0] = 53;
        part[1] = 2;
        part[2] = 4;
        part[3] = -58;
        part[4] = 3;
        matrix[3] = part;

        part = new int[6];
        part[0] = 54;
        part[1] = 2;
        part[2] = -30;
        part[3] = -28;
        part[4] = 3;
        matrix[4] = part;

        part = new int[6];
        part[0] = 55;
        part[1] = 2;
        part[2] = 30;
        part[3] = -28;
        part[4] = 3;
        matrix[5] = part;

        matrix[6] = new int[]{
                56,
                2,
                10,
                -83,
                3,
                1
        };
        matrix[7] = new int[]{
                57,
                2,
                22,
                -53,
                3,
                1
        };
        matrix[8] = new int[]{
                58,
                2,
                -19,
                -47,
                3,
                1
        };

        part = new int[6];
        part[0] = 59;
        part[1] = 2;
        part[3] = -25;
        part[4] = 3;
        part[5] = 1;
        matrix[9] = part;

        matrix[10] = new int[]{
                60,
                2,
                -18,
                -8,
                3,
                2
        };
        matrix[11] = new int[]{
                61,
                2,
                21,
                -12,
                3,
                2
        };

        part = new int[6];
        part[0] = 62;
        part[1] = 2;
        part[3] = -120;
        part[4] = 3;
        part[5] = 3;
        matrix[12] = part;

        part = new int[6];
        part[0] = 63;
        part[1] = 3;
        part[3] = -8;
        part[4] = 33;
        part[5] = -1;
        matrix[13] = part;

        // Clears any buttons left from a previous layout before new ones are added.
        buttons.removeAllElements();
        // A new int array is all zeros, so every part starts on its first frame.
        row = new int[matrix.length];
        bodyBuilder = new Button(Texts.firstChoice, 0, this);
        itemBuilder = new Button(Texts.secondChoice, 1, this);
        backButton = new Button(Texts.back, -1, this);
        if (GameMain.touchEnabled) {
            // The close-icon back button goes 13 px in from the top-right corner of the panel.
            backButton.layout(x + width - 13, y + 13, Icons.close, "");
            buttons.addItem(backButton);
            if (itemBuilder != null) {
                // The two choice buttons sit one button height below the panel, each offset
                // Button.width/2 + 2 px from the panel's centre, second choice on the left and
                // first on the right.
                itemBuilder.layout(x + width / 2 - Button.width / 2 - 2,
                        y + height + Button.height, null, itemBuilder.label);
                buttons.addItem(itemBuilder);
            }
            if (bodyBuilder != null) {
                bodyBuilder.layout(x + width / 2 + Button.width / 2 + 2,
                        y + height + Button.height, null, bodyBuilder.label);
                buttons.addItem(bodyBuilder);
            }
            closeButton = backButton;
            leftButton = itemBuilder;
            rightButton = bodyBuilder;
            return;
        }
        // Without touch, the same three buttons become soft keys and none go into the button list.
        leftSoftKey = bodyBuilder;
        centerSoftKey = itemBuilder;
        rightSoftKey = backButton;
    }


    @Override
    public final void onButtonAction(int id, int arg) {
        // Ids match the second argument given to each Button in init; any other id is ignored.
        switch (id) {
            case -1:
                GameMain.goBack();
                return;

            case 0:
                // Passes the choice as a byte index to the session.
                Session.getInstance().selects((byte) 0);
                return;

            case 1:
                Session.getInstance().selects((byte) 1);
                break;

            default:
                break;
        }
    }

    @Override
    public final void paint(Painter g) {
        GameMain.resetClip(g);
        // Part offsets count from the bottom centre of the panel. For example, part 12 with y
        // offset -120 is drawn at y + 20.
        int baseY = y + 140;
        int centerX = x + width / 2;
        // The panel is drawn 5 px wider than panelWidth on each side.
        GameMain.drawPanel(g, x - 5, y, panelWidth + 10, height);

        for (int i = 0; i < this.matrix.length; i++) {
            // Parts whose sprite or image is not loaded are skipped in this frame.
            Sprite sprite = SpriteCache.load((short) matrix[i][0], SpriteCache.commonPool, (short) 9000);
            if (i == this.matrix.length - 1) {
                // The last part is animated by the global frame counter and drawn only when the flag is set
                if (sprite != null && sprite.image != null && flag) {
                    // Frames are stacked vertically in the sprite. A 90 px tall sprite with 3
                    // frames gives 30 px frames, and frameCounter 7 selects frame 1 at source y
                    // 30.
                    int frameHeight = sprite.height / matrix[i][1];
                    g.drawRegion(sprite.image, 0, GameMain.frameCounter % matrix[i][1] * frameHeight,
                            sprite.width, frameHeight, 0,
                            centerX + matrix[i][2], baseY + matrix[i][3], matrix[i][4]);
                }
            } else if (sprite != null && sprite.image != null) {
                // row[i] picks the frame slice. With 2 frames in a 60 px sprite, row 1 draws from
                // source y 30.
                int frameHeight = sprite.height / matrix[i][1];
                g.drawRegion(sprite.image, 0, row[i] * frameHeight,
                        sprite.width, frameHeight, 0,
                        centerX + matrix[i][2], baseY + matrix[i][3], matrix[i][4]);
            }
        }

        // Resets the clip again so the button drawing is not limited by any clip set while the
        // parts were drawn.
        GameMain.resetClip(g);

        if (this.buttons != null) {
            for (int i2 = 0; i2 < this.buttons.itemCount(); i2++) {
                Button button;
                (button = (Button) this.buttons.itemAt(i2)).draw(g, button.x, button.y);
            }
        }
        // The overlay is drawn last, so it sits above the panel and the buttons.
        super.drawOverlay(g);
    }

    @Override
    public final void release() {
        // Adds no cleanup of its own and only calls the superclass.
        super.release();
    }
}
