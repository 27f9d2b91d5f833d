package app.render;

/**
 * Action that paints the color entry registered for its family, or a
 * default step when no such entry is available.
 */
public final class ColorAction extends BaseAction {

    public ColorAction(short key, short family, String label, String footprint) {
        super();
        this.key = key;
        this.family = family;
        lexical = 107;
        this.label = label;
        this.footprint = footprint;
        identity = label;
    }

    /**
     * Execute the action.
     */
    public final void paint(ColorTarget target, int ax, int ay, int az) {
        beginPaint(target, ax, ay, az);
        // Assigned inside the following test; the && skips reading entry.color when lookup returns
        // null.
        ColorEntry entry = null;

        // paint the registered entry for this family when it carries a color
        if (((entry = ColorRegistry.lookup(family)) != null) && (entry.color != null)) {
            paintEntry(target, entry, ax, ay);
            // Returning keeps the default step from drawing over the entry. That step index wraps
            // the tick, e.g. tick 10 with 4 frames draws step 2; a frameCount of 0 would throw
            // ArithmeticException.
            return;
        }
        // no usable entry: draw the default step for the current tick
        Renderer.instance.drawStep(Settings.tick % Renderer.instance.frameCount, ax, ay, 0, 3, target);
    }

    /**
     * Creates a color value from the palette's name color when sourceColorName is 1,
     * otherwise from its value color.
     * @return the new color value
     */
    public final ColorValue getAction(byte sourceColorName) {
        ColorValue cur = new ColorValue();
        new StringBuffer("getAction colorName ").append(sourceColorName);
        if (sourceColorName == 1) // produce color name
        {
            cur.setColor(Settings.palette.name);
        } else {
            cur.setColor(Settings.palette.value);
        }
        return cur;
    }
}
