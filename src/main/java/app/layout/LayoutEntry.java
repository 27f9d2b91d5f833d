/*
 * Stores a code, level, name and item array exactly as the constructor receives them, with no
 * validation.
 */
package app.layout;

public  final class LayoutEntry {
    public short code;
    public short level;
    public String name;
    public LayoutItem[] items;

    public LayoutEntry(short item, short sublevel, String id, LayoutItem[] entryItems) {
        code = item;
        level = sublevel;
        name = id;
        items = entryItems;
    }
}
