/*
 * Declares an empty final class with no fields or methods.
 */
package app.layout3;

public final class Marker {
}
