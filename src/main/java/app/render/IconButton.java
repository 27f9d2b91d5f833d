package app.render;

/** Button with icon+label. */
public final class IconButton extends Sprite {
	/** Draws the frame image, then the text lines beside it. */
	public final void paintFrame(Surface gr, int x, int y) {
		Frame f = frame();
		if (f != null && f.image != null) {
			// Only the top-left 20x20 region is drawn.
			gr.drawRegion(f.image, 0, 0, 20, 20, 0, x + 4, y + 4, 0);
		}
		if (lines == null) {
			return;
		}
		if (lines.length == 1) {
			// A lone line sits 4 px lower than the first of several.
			Text.draw(gr, lines[0], x + 30, y + 4 + 4, 0, flag);
		} else {
			int fy = y + 4;
			for (int ii = 0; ii < lines.length; ++ii) {
				Text.draw(gr, lines[ii], x + 30, fy, 0, flag);
				// Lines step down 13 px each.
				fy += 13;
			}
		}
	}

	public final void paint(Surface gr, int x, int y, int flags) {
		// Drawn first so superclass content and children paint over it.
		gr.drawImage(Text.icons, x, y, 3);
		super.paint(gr, x, y, flags);
		paintChildren(gr, x, y);
	}

	/** Text lines drawn beside the icon, or null for none. */
	public String[] lines = null;

	public int count, spacing, offset;

	/** Construct with label, type, size and flag. */
	public IconButton(String label, byte type, short width, short height, byte states) {
		this.label = label;
		this.type = type;
		this.width = width;
		this.height = height;
		this.flag = states;
	}
}
