package app.layout;

/**
 * Lays out a parent item's Unit children in one or two columns centred on height + width / 2, with
 * only the first unit ever made visible.
 */
public class Panel extends Widget {
    public byte flags;

    public int height;
    public int margin;
    /** The width of the panel. */
    public int width;
    public int spacing;
    public int gap;

    /** The horizontal position of the item column. */
    private int columnX;
    /** The horizontal gap between the two item columns. */
    private int columnGap;

    /**
     * Creates a new panel.
     */
    public Panel(byte uid) {
        flags = uid;
    }

    /**
     * Sets the global configuration mode to 2.
     */
    public final void applyMode() {
        // Config.mode is static, so this affects every panel.
        Config.mode = 2;
    }

    /**
     * Arranges the children of an item.
     *
     * @param item The item.
     */
    public void layout(final int top, final Item item) {
        if (item == null)
            return;
        if (item.getCount() <= 0)
            return;
        int i, n;

        /* Note the number of children. */
        n = item.getCount();

        /* Determine the column position and the gap between columns. */
        if (n == 1) {
            columnX = height + width / 2;
            columnGap = 0;
        } else {
            columnGap = 10;
            // The two column x values sit symmetrically around height + width / 2; e.g. height 20,
            // width 200, Unit.width 40 gives 95 and 145 around 120.
            columnX = height + width / 2 - columnGap / 2 - Unit.width / 2;
        }

        /* Loop through all of the children. */
        for (i = 0; i < n; i++) {
            // Every child must be a Unit or the cast throws.
            Unit unit = (Unit) item.getChild(i);

            /* Indicate that the unit is not visible. */
            unit.visible = false;

            /* If there are exactly three children, the last
            * unit occupies the middle column. */
            if (n == 3 && i == 2) {
                // With three children the last one is in row 1, centred between the columns.
                unit.layout(height + width / 2, margin + spacing - Unit.height - (n - 1) / 2 * (Unit.height + 5) + Unit.height / 2 + 2 + (i / 2 * (Unit.height + 5)) + top - 5, null, unit.data);
            }

            /* Otherwise, arrange the units on the left and right
            * sides of the column. */
            else {
                // i % 2 picks the left or right column and i / 2 the row, so rows step down by
                // Unit.height + 5.
                unit.layout(columnX + (i % 2 * (Unit.width + columnGap)), margin + spacing - Unit.height / 2 - (n - 1) / 2 * (Unit.height + 5) + 2 + ((i / 2) * (Unit.height + 5)) + top - 5, null, unit.data);
            }

            /* Check if the unit is the first child. */
            if (i == 0) {
                /* Unless the configuration flag is set, the first unit is visible. */
                if (!Config.enabled) {
                    // Every unit is hidden first, so at most the first unit ends up visible.
                    unit.visible = true;
                }
            }
        }
    }

    /**
     * Arranges an item and its children.
     *
     * @param item The item.
     */
    public final void layoutRow(Item item) {
        int i, n;

        if (item == null)
            return;
        if (item.getCount() <= 0)
            return;

        /* Note the number of children. */
        n = item.getCount();

        /* Determine the column position and the gap between columns. */
        if (n == 1) {
            columnX = height + width / 2;
            columnGap = 0;
        } else {
            columnGap = 10;
            columnX = height + width / 2 - columnGap / 2 - Unit.width / 2;
        }

        /* Loop through all of the children. */
        for (i = 0; i < n; i++) {
            Unit unit = (Unit) item.getChild(i);

            /* Indicate that the unit is not visible. */
            unit.visible = false;

            /* If there are exactly three children, the last
             * unit occupies the middle column. */
            if (n == 3 && i == 2) {
                // Every unit gets the same y, Metrics.rowY, so this arranges a single row.
                unit.layout(height + width / 2, Metrics.rowY - Unit.height / 2 + 2, null, unit.data);
            }

            /* Otherwise, arrange the units on the left and right
             * sides of the column. */
            else {
                unit.layout(columnX + (i % 2 * (Unit.width + columnGap)), Metrics.rowY - Unit.height / 2 + 2, null, unit.data);
            }

            /* Check if the unit is the first child. */
            if (i == 0) {
                /* Unless the configuration flag is set, the first unit is visible. */
                if (!Config.enabled) {
                    unit.visible = true;
                }
            }
        }
    }

    public void onSize(final int n, final int m) { }

    public void bind(Node node) { }
}
