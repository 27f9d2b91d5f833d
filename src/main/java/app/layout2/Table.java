/*
 * Mutable holder for an array of segments, null until assigned.
 */
package app.layout2;

public final class Table {

    public Segment[] segments;

}
