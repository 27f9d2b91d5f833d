/*
 * Keeps a page list built by setPage and passes it to the registry's state on refresh.
 */
package app.layout3;

public class LayoutController {
	private LayoutState state = LayoutRegistry.getInstance();
	protected PageList pages;

	public final void refresh() {
		// pages is null until setPage has been called.
		state.apply(pages);
	}

	public final void setPage(byte n) {
		pages = new PageList(n);
	}
}
