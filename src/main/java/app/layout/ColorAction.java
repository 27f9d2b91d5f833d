/*
 * Draws the action's overlay and then its registered target, or an animated placeholder when there
 * is none. It also builds ActionNode entries whose title depends on the flag passed in.
 */
package app.layout;

public final class ColorAction extends BaseAction {

    public ColorAction(short id, short type, String name, String label) {
        this.id = id;
        this.type = type;
        this.mode = 107;
        this.name = name;
        this.label = label;
        // The title starts out equal to the name.
        this.title = name;
    }

    public final void paint(Canvas canvas, int width, int height, int mode) {
        // The overlay is drawn first, so the target or placeholder is painted over it.
        drawOverlay(canvas, width, height, mode);
        // The target is looked up by type on every paint call, so registry changes show on the
        // next frame.
        Target target = TargetRegistry.findTarget(this.type);
        if (target != null && target.view != null) {
            paintTarget(canvas, target, width, height);
        } else {
            // No target view: draw an animated placeholder frame instead
            Assets.placeholder.drawFrame(GameState.tick % Assets.placeholder.frameCount, width, height, 0, 3, canvas);
        }
    }

    public final ActionNode getAction(byte which) {
        ActionNode node = new ActionNode();
        StringBuffer message = new StringBuffer();
        message.append("getAction colorName ");
        message.append(which);
        // Only which 1 gets the active title; every other value, including 0, gets the
        // inactive one.
        if (which == 1) {
            node.setTitle(GameState.labels.active);
        } else {
            node.setTitle(GameState.labels.inactive);
        }

        return node;
    }
}
