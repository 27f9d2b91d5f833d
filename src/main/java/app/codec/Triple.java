/*
 * Holds three ints; the constructor takes third before first and second, so Triple(1, 2, 3) gives
 * first 2, third 1.
 */
package app.codec;

public final class Triple {
    public int first;
    public int second;
    public int third;

    public Triple(int third, int first, int second) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
