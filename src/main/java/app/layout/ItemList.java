/*
 * Keeps an ordered, growable list of arbitrary objects in a Vector. Reads at an out-of-range index
 * return null, and out-of-range writes or removals do nothing instead of throwing.
 */
package app.layout;

import java.util.Vector;

public final class ItemList {
    Vector items = new Vector();

    /**
     * The byte argument is ignored, so both constructors give an empty list.
     */
    public ItemList(byte b) {
    }

    public ItemList() {
    }

    public final void add(Object o) {
        this.items.addElement(o);
    }

    public final int size() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    public final Object get(int i) {
        // A null result can mean the index is out of range or that null was stored there.
        if (i < 0 || i >= this.items.size()) {
            return null;
        }
        return this.items.elementAt(i);
    }

    public final void set(Object o, int i) {
        if (i >= 0 && i < this.items.size()) {
            this.items.setElementAt(o, i);
        }
    }

    public final int indexOf(Object o) {
        return this.items.indexOf(o);
    }

    /**
     * Removing shifts each later element down one index.
     */
    public final void remove(int i) {
        if (i >= 0 && i < this.items.size()) {
            this.items.removeElementAt(i);
        }
    }

    public final void remove(Object o) {
        // Only the first element equal to o is removed.
        this.items.removeElement(o);
    }

    public final void clear() {
        this.items.removeAllElements();
    }

    /**
     * Each existing element's index goes up by one.
     */
    public final void addFirst(Object o) {
        this.items.insertElementAt(o, 0);
    }
}
