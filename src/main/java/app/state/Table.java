/*
 * Wraps an array of Row items that stays null until assigned.
 */
package app.state;

public final class Table {

    public Row[] items;

}
