/*
 * Paints a scrollable list panel. It draws the background and frame, then the clipped, scrolled
 * content area: a spinner while loading, the item rows, or an empty-list message. Buttons and any
 * popup are painted last, on top.
 */
package app.layout4;

public class LayoutNodeBuilder extends BaseLayoutNode {

	public void paint(GraphicsContext g) {
		if (background != null) {
			background.paint(g);
		}
		// When the blocking display is current, only the background is painted.
		if (Display.current == Display.blocking) {
			return;
		}
		Display.resetClip(g);
		paintFrame(g);
		// The clip starts below the header and contentTop, so scrolled rows cannot paint over
		// them.
		g.setClip(x, y + Display.headerHeight + contentTop, width, height - contentTop);
		// scroll the content area
		g.translate(0, -scroll.offset);
		int left = x + 30;
		int rowY = y + Display.headerHeight + 10;
		if (loading) {
			// animated loading indicator
			Resources.spinner.drawFrame(Display.tick / 6 % Resources.spinner.frameCount,
					x + width / 2, rowY + rowHeight, 0, 3, g);
		} else if (items.size() != 0) {
			// The selection highlight appears only during key navigation or while highlightTicks
			// is still positive.
			if (selectedIndex >= 0 && (Display.isKeyNavigation() || highlightTicks > 0)) {
				paintSelection(g, left, rowY - 2, width - 40);
			}
			for (int index = 0; index < items.size(); index++) {
				paintItem(g, (ListItem) items.get(index), left, rowY, index, width - 60);
				rowY += rowHeight;
			}
		} else {
			Fonts.regular.drawString(g, emptyText, x + width / 2, rowY + rowHeight, 2);
		}
		// The clip is reset so buttons and the popup are not cut to the content area.
		Display.resetClip(g);
		if (buttons != null) {
			for (int index = 0; index < buttons.size(); index++) {
				Button button;
				(button = (Button) buttons.get(index)).draw(g, button.x, button.y);
			}
		}
		if (popup != null) {
			popup.draw(g, popup.x, popup.y);
		}
	}
}
