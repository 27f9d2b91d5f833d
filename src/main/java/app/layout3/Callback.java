/*
 * Declares a listener contract that receives Event values and exposes reset and finish operations.
 */
package app.layout3;

public interface Callback {
	public void onEvent(Event value);

	public void reset();
	public void finish();
}
