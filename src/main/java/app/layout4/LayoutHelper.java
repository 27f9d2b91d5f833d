/*
 * Paints a component in a fixed order (panel, bar, label), so each later draw lands on top of the
 * earlier ones.
 */
package app.layout4;

public class LayoutHelper extends BaseComponent {

    // Draws the panel, a colored bar across its middle row and the centered label.
    public void layoutContent(RenderTarget target) {
        app.layout4.DrawUtil.drawPanel(target,
                x,
                y,
                width,
                height);
        target.setColor(-805042);
        // Division binds first, so the bar's top is y + ROW_HEIGHT/2 - 2; it is inset 20 on each
        // side, so a 200-wide component gets a 160-wide bar.
        target.fillRect(x
                + 20,
                y
                + app.layout4.Metrics.ROW_HEIGHT
                / 2 - 2,
                width
                - 40, 16);
        // The center point is x + width/2 across and the half-row mark down, matching the bar's
        // row.
        Fonts.DEFAULT.drawCentered(target,
                label,
                x
                + width
                / 2,
                y
                + app.layout4.Metrics.ROW_HEIGHT
                / 2, 2);
    }
}
