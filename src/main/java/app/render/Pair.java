/*
 * Holds two Unit values; the constructor replaces the freshly created default Units with those
 * passed in.
 */
package app.render;

public final class Pair {
    public Unit first = new Unit();
    public Unit second = new Unit();

    public Pair(final Unit firstUnit, final Unit secondUnit) {
        first = firstUnit;
        second = secondUnit;
    }
}
