/*
 * Holds three mutable public integer fields.
 */
package app.state;

public final class Triple {
    public int first;
    public int second;
    public int third;

    /**
     * Arguments arrive as third, first, second, which differs from field order.
     */
    public Triple(int third,
            int first,
            int second
    ) {
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
