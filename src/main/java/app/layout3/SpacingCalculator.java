package app.layout3;

public final class SpacingCalculator extends BaseSpacing {

    // Padding plus the optional header size, scaled, minus a quarter of the minimum size.
    private void computeSpacing() {
        int totalPadding = padding;
        if (header != null) {
            totalPadding += header.headerSize;
        }
        // Integer division truncates toward zero, so minSize 10 subtracts 2, not 2.5.
        int finalSpacing = (totalPadding * Dimens.SCALE) - (minSize / 4);
        target.apply(finalSpacing);
    }

}
