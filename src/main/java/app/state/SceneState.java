/*
 * Holds a scene's position, kind and label. Render draws it through Painter with its vertical
 * position and a mode fixed at construction, and create builds a SubScene whose layout depends on
 * two pending fields.
 */
package app.state;

public final class SceneState extends BaseScene {

    private byte mode = 0;

    public SceneState(short x, short y, String label, byte type) {
        this.posX = x;
        this.posY = y;
        this.kind = type;
        this.label = label;
        this.title = label;

        // The mode is set once here: 5 for type 103, and 0 for any other type.
        if (type == 103)
            mode = 5;
        else
            mode = 0;
    }

    public final void render(Canvas canvas, int a, int b, int listSize) {

        int s = this.posY;

        // A posY of -1 is drawn at 0.
        if (this.posY == -1)
            s = 0;

        Painter.draw(canvas, s, mode, a, b);
    }

    public final SubScene create(byte type) {
        SubScene sub = new SubScene();

        // Primary layout only when both pending fields are zero.
        if (this.pendingA == 0x0 && this.pendingB == 0x0) {
            sub.setLayout(Layouts.primary);
        } else {
            sub.setLayout(Layouts.secondary);
        }

        return sub;
    }
}
