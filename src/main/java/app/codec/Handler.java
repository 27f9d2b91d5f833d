/*
 * Declares three operations: handling a Payload, reset and apply; implementations define their
 * behavior.
 */
package app.codec;

public interface Handler {

    public void handle(Payload payload);
    public void reset();
    public void apply();

}
