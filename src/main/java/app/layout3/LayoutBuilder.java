/*
 * Draws a scrolling list screen in several steps. It first paints an optional toolbar and a footer
 * strip in the bottom-left corner. It then clips to the list box and shifts drawing up by the
 * scroll offset. Only rows near the scroll position are drawn, and the base class draws last. Rows
 * with a positive rowSpan get a background, an icon and an optional badge; other rows draw a
 * right-aligned title or a plain icon.
 */
package app.layout3;

public final class LayoutBuilder extends LayoutBase {

    public final void buildLayout(Node node) {
        if (toolbar != null) {
            toolbar.buildLayout(node);
        }
        // Footer area in the bottom-left corner
        Gfx.fillBox(node, x, y + height - Metrics.lineHeight(), 60 - padding,
                Metrics.lineHeight() + 1, (byte) 0, 1);
        // Icon mode places the icon and then the label or indicator at the same x, one above the
        // other; otherwise they sit side by side, with offsets that shift when the indicator
        // replaces the label.
        if (Config.iconMode) {
            node.drawImage(Gfx.footerIcon, x + 30 - padding / 2,
                    y + height - Metrics.lineHeight() + 2 + 7, 3);
            if (Status.indicator.value <= 0) {
                TextStyles.primary.drawString(node, Labels.footer, x + 30 - padding / 2,
                        y + height - Metrics.lineHeight() + 17, 2);
            } else {
                Status.indicator.paint(node, TextStyles.primary, x + 18 - padding / 2,
                        y + height - Metrics.lineHeight() + 17);
            }
        } else if (Status.indicator.value <= 0) {
            node.drawImage(Gfx.footerIcon, x + 10 - padding / 2,
                    y + height - Metrics.lineHeight() + 2 + 10, 3);
            TextStyles.primary.drawString(node, Labels.footer, x + 37 - padding / 2,
                    y + height - Metrics.lineHeight() + 17 - 12, 2);
        } else {
            node.drawImage(Gfx.footerIcon, x + 16 - padding / 2,
                    y + height - Metrics.lineHeight() + 2 + 10, 3);
            Status.indicator.paint(node, TextStyles.primary, x + 39 - padding / 2,
                    y + height - Metrics.lineHeight() + 17 - 11);
        }
        // The clip is padding wider on each side. Its height is height minus toolbar.y plus 2 when
        // there is a toolbar, and height plus padding plus 2 otherwise.
        node.clipRect(x - padding, y - 2, width + (padding << 1),
                height - (toolbar != null ? toolbar.y : -padding) + 2);
        node.translate(0, -Viewport.scrollY);
        // Only the rows around the current scroll position are drawn
        firstVisible = Viewport.scrollY / Config.rowHeight - 4;
        if (firstVisible < 0) {
            firstVisible = 0;
        }
        lastVisible = firstVisible + visibleRows;
        // The bound is inclusive, so visibleRows + 1 rows are tried, and the index check skips
        // rows past the end of items.
        for (int i = firstVisible; i <= lastVisible; i++) {
            if (i < items.size() && i >= 0) {
                Entry entry;
                if ((entry = (Entry) items.get(i)).rowSpan > 0) {
                    drawItemBackground(node, entry.style, entry.background, padding,
                            Config.rowHeight * entry.rowSpan - 2,
                            y + i * Config.rowHeight,
                            i == selectedIndex);
                    if (entry.style == 2) {
                        Gfx.sheet(entry.iconSet).draw(node, entry.icon, x + padding + 2,
                                y + i * Config.rowHeight, 0);
                    } else {
                        Gfx.drawIconFrame(node, entry.icon, x + padding + 2,
                                y + i * Config.rowHeight + 1, 0, entry.iconSet, 7);
                    }
                    if (entry.counter >= 0 && Ticker.isOn()) {
                        // The badge sits on the last row of the span; with rowSpan 3 it is offset
                        // two rows down.
                        Gfx.fillBox(node, x + padding + 2,
                                y + i * Config.rowHeight + (entry.rowSpan - 1) * Config.rowHeight - 2,
                                30, Config.rowHeight - 5, (byte) 3, 1);
                        TextStyles.primary.drawString(node, Labels.badge, x + padding + 2 + 15,
                                y + i * Config.rowHeight + (entry.rowSpan - 1) * Config.rowHeight - 2, 2);
                    }
                } else if (entry.refId > -1L) {
                    TextStyles.secondary.drawString(node, entry.title, x - padding + width,
                            y + i * Config.rowHeight - 2, 1);
                } else {
                    Gfx.sheet(entry.iconSet).draw(node, entry.icon, x + padding + 2,
                            y + i * Config.rowHeight, 0);
                }
                if (entry.detail.length() > 0) {
                    TextStyles.primary.drawString(node, entry.detail, x + width - padding,
                            y + i * Config.rowHeight + 1, 1);
                }
            }
        }
        // The clip and the scroll translation set above are still active when the base class
        // draws.
        super.buildLayout(node);
    }
}
