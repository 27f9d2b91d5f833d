/*
 * An empty final class whose two constructors both do nothing.
 */
package app.codec2;

public final class Layout {

	public Layout() {
	}

	public Layout(final byte unused) {
	}
}
