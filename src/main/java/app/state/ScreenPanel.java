package app.state;

public class ScreenPanel extends PanelBase {

    // Measures the host, then places a 16px bar below the title and lays out the root label centred on it.
    public void layoutPanel(ParentHost ph) {
        Geometry.measure(ph, outerWidth, outerHeight, gapWidth, gapHeight);

        ph.setBackgroundColor(-805042);

        // Inset 20px on each side, hence gapWidth minus 40; the top sits 2px above the title's
        // midpoint.
        ph.setBounds(
                outerWidth + 20,
                outerHeight + Sizes.titleHeight / 2 - 2,
                gapWidth - 40,
                16
        );

        // x is the horizontal centre of the gap.
        Panels.primary.layout(ph, rootLabel, outerWidth + gapWidth / 2, outerHeight + Sizes.titleHeight / 2, 2);
    }
}
