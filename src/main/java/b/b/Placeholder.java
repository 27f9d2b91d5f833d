/*
 * Holds no state; both constructors do nothing, ignoring the byte argument.
 */
package b.b;

public final class Placeholder {
    public Placeholder() {}

    public Placeholder(byte kind) {}
}
