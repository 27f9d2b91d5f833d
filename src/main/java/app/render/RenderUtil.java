/*
 * Declares an empty final class with no members or behaviour.
 */
package app.render;

public final class RenderUtil {}
