/*
 * Holds two short values and a byte kind as plain mutable fields.
 */
package app.state;

public final class Params {

    public short primaryValue;
    public short secondaryValue;
    public byte kind;

}
