/*
 * A hover popup widget that keeps a title, an anchor code and size and padding hints. drawLines
 * paints the tooltip sheet, then the inherited lines, then the overlay, in that order. drawPanel
 * paints the hovered icon's frame and the body text beside it.
 */
package app.codec2;

/**
* Tooltip - hover popup widget showing the hovered icon and one or more
* lines of text.
*/
public final class Tooltip extends Widget {

	// Body text, one entry per line.
	public String[] lines = null;

	public int lineGap;

	public int anchorY;

	public int anchorX;

	public Tooltip(final String title, final byte anchor,
			final short widthHint, final short heightHint,
			final byte paddingHint) {
		super();
		this.title = title;
		// The anchor byte is stored in the inherited type field.
		this.type = anchor;
		this.widthHint = widthHint;
		this.heightHint = heightHint;
		this.paddingHint = paddingHint;
	}

	@Override
	public final void drawLines(final Surface surface, final int x, final int y,
			final int mode) {
		// The sheet is drawn first so later layers paint over it.
		surface.drawImage(Skin.TOOLTIP_SHEET, x, y, 3);
		super.drawLines(surface, x, y, mode);
		drawOverlay(surface, x, y);
	}

	public final void drawPanel(final Surface surface, final int x, final int y) {
		final HoverIcon hovered;

		hovered = getHovered();
		final int pad = 4;

		// The 20x20 frame is drawn only when a hovered icon with a frame exists.
		if ((hovered != null) && (hovered.frame != null)) {
			surface.drawFrame(hovered.frame, 0, 0, 20, 20, 0,
				x + pad, y + pad, 0);
		}

		if (lines == null) {
		} else if (lines.length == 1) {
			// A single line sits 4 px lower than a stacked first line, at y+8 rather than y+4.
			Skin.drawText(surface, lines[0], x + 30, y + pad + 4, 0,
				paddingHint);
		} else {
			int lineY = y + pad;
			final int lineHeight = 13;
			// Text starts at x+30, clearing the 4 px pad plus the 20 px icon. Lines stack 13 px
			// apart, so the third line is at y+30.
			for (int i = 0; i < lines.length; i++) {
				Skin.drawText(surface, lines[i], x + 30, lineY, 0, paddingHint);
				lineY += lineHeight;
			}
		}
	}
}
