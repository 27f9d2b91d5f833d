/*
 * Mutable holder for three public ints.
 */
package app.layout3;

public final class IntTriple {
    public int first;
    public int second;
    public int third;

    /**
     * Arguments are rotated: a is stored in third, b in first, c in second.
     */
    public IntTriple(int a, int b, int c) {
        this.third = a;
        this.first = b;
        this.second = c;
    }
}
