/*
 * Holds state for a CodecBase subclass, with no methods of its own: integer fields, three preset
 * codes, a zero-byte Cell, two key tables, a lookup and three matrices.
 */
package app.codec;

public class MatrixTables extends CodecBase {
    public int first;
    public int second;
    public int firstCode = 225;
    public int secondCode = 194;
    public int thirdCode = 5;
    public int fourth;
    public int fifth;
    public int sixth;
    public int seventh;
    public int eighth;
    public int ninth;
    public int tenth;
    public Cell cell = new Cell((byte)0);
    private KeyTable keys;
    /**
     * Package-private, unlike keys, so other classes in app.codec can read or replace it.
     */
    KeyTable otherKeys;
    public Lookup lookup;
    public int offset = 0;
    private Matrix rows;
    private Matrix columns;
    private Matrix diagonal;
    private int limit;
    private int size;
}
