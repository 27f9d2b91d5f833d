/*
 * Declares a final class with no fields, constructors or methods, so it holds no state or
 * behaviour.
 */
package app.layout4;

public final class Placeholder {
}
