package app.layout4;

public class PaddedLayout extends BaseLayout {

	public void measure() {
		// extent along the main axis, with the margin added on both sides
		int primaryExt = Screen.getHeight() * this.scaleFactor - this.inset
				+ (this.margin << 1);
		this.size = new LayoutBox(this.left,
				this.top + app.layout4.Origin.offsetY,
				this.contentWidth,
				this.inset,
				primaryExt, true);
	}

	/**
	 * Final, so subclasses extend via onHook, which runs after the base layout and before
	 * placeChildren.
	 */
	public final void layoutChildren(LayoutContainer container) {
		super.layoutChildren(container);
		this.onHook();
		this.placeChildren();
	}

	public void onHook() {}
}
