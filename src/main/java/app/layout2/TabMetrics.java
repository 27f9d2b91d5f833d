/*
 * Holds no state; both constructors take no action.
 */
package app.layout2;

public final class TabMetrics {

    /**
     * The kind argument is accepted but never stored or read.
     */
    public TabMetrics(byte kind) {}
    public TabMetrics() {}
}
