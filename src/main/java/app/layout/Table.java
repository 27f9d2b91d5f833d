/*
 * Wraps a TableEntry array; entries stays null until assigned.
 */
package app.layout;

public final class Table {
    public TableEntry[] entries;
}
