/*
 * Lays out a panel's children from an origin and cell sizes. arrangeChildren stores the geometry
 * in inherited fields, then builds a title cell and applies mode 0. It then creates four entries,
 * indexed 0 to 3, that each hold a reference to this panel.
 */
package app.layout3;

public final class PanelLayout extends BasePanel {

    public final void arrangeChildren(int originX, int originY,
                                     int columnWidth, int rowHeight,
                                     int gap, int margin) {
        // (1) store all params to fields
        this.originX = originX;
        this.originY = originY;
        this.columnWidth = columnWidth;
        this.rowHeight = rowHeight;
        this.gap = gap;
        this.margin = margin;

        // (2) build child views; the title sits on the bottom edge of the area, shifted right by 60
        this.titleView = new ViewCell(
            originX + 60,
            originY + rowHeight - ViewCell.defaultHeight(),
            columnWidth - 60);
        this.titleView.style = Theme.DEFAULT_STYLE;
        this.titleView.setVisible(true);

        applyMode(0, (byte) 0);

        this.iconView = new PanelEntry(Theme.ICON, 0, this);
        this.buttonView = new PanelEntry(Theme.BUTTON, 1, this);
        this.footerView = new PanelEntry(Theme.FOOTER, 2, this);
        this.labelView = new PanelEntry(Theme.LABEL, 3, this);

        // Outside compact mode, summaryView points to the same object as labelView. In compact
        // mode it keeps whatever value it had before.
        if (!Settings.compactMode) {
            summaryView = labelView;
        }
    }
}
