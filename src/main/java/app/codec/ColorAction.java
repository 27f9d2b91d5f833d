/*
 * Defines a concrete action holding two short ids, a fixed level, a label and a color name that
 * doubles as the hint. Drawing prepares the target, then renders a cached frame found by the
 * second id, or a default layer draw when that frame or its canvas is missing; rule creation picks
 * a palette color from a byte.
 */
package app.codec;

public final class ColorAction extends BaseAction {

    public ColorAction(
            final short first,
            final short second,
            final String colorName,
            final String label) {
        this.first = first;
        this.second = second;
        this.level = 0x6b;
        this.colorName = colorName;
        this.label = label;
        // The hint always equals the color name passed in.
        this.hint = colorName;
    }

    public final void draw(
            final Target target,
            final int x,
            final int y,
            final int z) {
        this.prepare(target, x, y, z);
        Frame frame;
        // When the frame is null or has no canvas, the default draw's first argument is
        // Settings.bounds modulo the layer offset, e.g. 10 % 4 gives 2.
        if ((frame = FrameCache.findFrame(this.second)) == null
                || frame.canvas == null) {
            Renderer.layer.drawDefault(Settings.bounds
                    % Renderer.layer.offset,
                    x,
                    y, 0, 3, target);} else {
            super.drawFrame(target, frame, x, y);
        }
    }

    public final ColorRule createRule(
            final byte colorName) {
        // Each call builds a new rule.
        final ColorRule rule = new ColorRule();
        new StringBuffer("getAction colorName ").append(colorName);
        // Only colorName 1 selects primary; every other value gets secondary.
        if (colorName == 1) {
            rule.setFirst(Settings.palette.primary);
        } else {
            rule.setFirst(Settings.palette.secondary);
        }
        return rule;
    }
}
