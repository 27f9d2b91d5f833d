/*
 * Declares a Message consumer that can also be reset and released.
 */
package app.layout;

public interface Callback {
    void accept(final Message message);

    void reset();

    void release();
}
