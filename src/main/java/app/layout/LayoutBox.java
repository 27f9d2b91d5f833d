package app.layout;

public final class LayoutBox {

	public int x, y, width, height, anchorX = 0, anchorY;
	public int paddingLeft, paddingTop, paddingRight, paddingBottom;
	public int marginLeft, marginTop, marginRight, marginBottom;
	public int borderWidth, borderHeight;
	public int scrollX, scrollY;
	public int rowSpan, columnSpan;

	public String label;
	/**
	 * New boxes start hidden and disabled until set.
	 */
	public boolean visible = false, enabled = false;

	public LayoutNode child;
	public LayoutEntry entry;

	public LayoutBox() {
	}

	public LayoutBox(int x, int y) {
		this.x = x;
		this.y = y;
	}

	// Counts one step and moves the position by the scroll offsets.
	public final void advance() {
		// rowSpan serves as the step count; with both scroll offsets zero only this count changes.
		rowSpan++;
		x += scrollX;
		y += scrollY;
	}

}
