/*
 * Paints a scrollable list widget: a panel, any child widgets, then each visible item row with
 * icon, quantity and name, a value line and either a state name or a badge. After the rows, an
 * optional detail popup and overlay are drawn. Rows use coordinates relative to the list, because
 * the shared Gfx is clipped and shifted by the scroll offset first. With no item list, centred
 * empty text replaces the rows, and the title bar is drawn last in both cases.
 */
package ui;

public final class Painter extends Widget {

    public final void paint(Gfx g) {
        ui.Screen.reset(g);
        ui.Draw.panel(g, x, y, width, height
                - margin, (byte) 0, 4);
        int top = margin;
        if (children != null && ui.Screen.isReady() && (ui.Focus.isActive() || ui.Screen.overlayMode)) {
            for (int index = 0; index < children.size(); index++) {
                Child child;
                (child = (Child) children.get(index)).draw(g, child.left, child.top);
            }
        }
        if (items != null) {
            // clipped is the same object as g, so the clip and both translations also apply to
            // every later draw through g.
            Gfx clipped = g;
            ui.Screen.reset(clipped);
            clipped.setClip(x + 2, y + 1, width - 4, height - 1 - margin - 1);
            clipped.translate(x, y);
            clipped.translate(0, -scroller.offset);
            // Rows in view, with one spare row above and a few below.
            int row = scroller.offset / rowHeight - 1;
            // Example: offset 50, rowHeight 20 and height 100 give row 1 and lastRow 9, so rows 1
            // to 8 are visited, and rowY starts at margin + 20.
            int lastRow = height / rowHeight + 3 + row;
            int rowY = top + rowHeight * row;
            for (; row < lastRow; row++) {
                // The range can start at -1 or pass the last item, so rows without an entry are
                // skipped while rowY still advances.
                if (row >= 0 && row < items.size()) {
                    g.setColor(-2701384);
                    g.fillRect(2, rowY + 1, width - 5, rowHeight - 2);
                    if (selectedIndex == row && ui.Focus.isActive()) {
                        g.setColor(-1);
                        g.fillRect(3, rowY + 2, width - 7, rowHeight - 4);
                    }
                    Entry entry;
                    (entry = (Entry) items.get(row)).drawIcon(g, 2 + ui.Widget.iconSize / 2, rowY + ui.Widget.iconSize / 2 + 1, ui.Widget.iconSize);
                    // Kind 3 shows only the name; other kinds prefix the count and " x ", with "M"
                    // after the count for kind 4, variant 0, as in "5M x name".
                    if (entry.kind == 3) {
                        ui.Draw.font(entry.style).drawString(g, entry.name, 2 + ui.Widget.iconSize + 2, rowY + ui.Widget.iconSize / 2 - 3, 0);
                    } else {
                        String s = new StringBuffer(String.valueOf(entry.count)).toString();
                        if (entry.kind == 4 && entry.variant == 0) {
                            s = new StringBuffer(String.valueOf(s)).append("M").toString();
                        }
                        ui.Draw.font(entry.style).drawString(g, new StringBuffer(String.valueOf(s)).append(" x ").append(entry.name).toString(), 2 + ui.Widget.iconSize + 2, rowY + ui.Widget.iconSize / 2 - 3, 0);
                    }
                    ui.Assets.smallFont.drawString(g, new StringBuffer(String.valueOf(ui.Texts.valueLabel)).append(" ").append(ui.Draw.text(entry.value)).toString(), 2 + margin, rowY + ui.Widget.iconSize, 0);
                    // In mode 3, a state other than 1 shows its name only if it indexes the names
                    // table; every other case draws the badge.
                    if (mode == 3 && entry.state != 1) {
                        if (entry.state >= 0 && entry.state < ui.Texts.stateNames.length) {
                            ui.Assets.smallFont.drawString(g, ui.Texts.stateNames[entry.state], 2 + width - 6, rowY + ui.Widget.iconSize, 1);
                        }
                    } else {
                        entry.badge.drawOn(g, ui.Assets.badgeImage, 2 + width - 32, rowY + ui.Widget.iconSize);
                    }
                }
                rowY += rowHeight;
            }
            ui.Screen.reset(g);
            // The overlay is drawn only together with the detail popup.
            if (detailVisible && ui.Focus.isActive() && detailItem != null) {
                drawDetails(g, detailItem, detailTitle, detailText, detailFooter, false, null, ui.Styles.detail);
                if (overlay != null) {
                    overlay.drawAt(g, overlay.posX, overlay.posY);
                }
            }
        } else {
            ui.Assets.titleFont.drawString(g, ui.Texts.emptyText, 2 + width / 2, top + ui.Widget.iconSize + 2, 2);
            ui.Screen.reset(g);
        }
        ui.TitleBar.render(g, ui.Layout.centerX - ui.TitleBar.barWidth / 2, 0 + ui.Viewport.top, false, 0);
    }
}
