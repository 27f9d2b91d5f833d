/*
 * Declares payload processing, update and release operations, none returning a value.
 */
package app.render;

public interface Handler {

	void process(Payload payload);

	void update();

	void release();

}
