package app.render;

/** Empty class; both constructors do nothing. */
public final class Blank {
	public Blank() {}

	/**
	 * The argument is ignored; it behaves like the no-argument constructor.
	 */
	public Blank(byte privilege) {}
}
