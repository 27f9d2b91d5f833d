/*
 * Wraps a Vector with bounds-checked access: out-of-range reads return null, and out-of-range
 * writes or removals do nothing instead of throwing. Elements keep insertion order.
 */
package app.layout3;

import java.util.Vector;

/**
 * Vector 的封装
 *
 */
public final class ObjectList {
    Vector items = new Vector();

    /**
     * The byte argument is never read, so this behaves like the no-argument constructor.
     */
    public ObjectList(byte ignore) {
    }

    public ObjectList() {
    }

    public final void add(Object item) {
        items.addElement(item);
    }

    public final int size() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    public final Object get(int index) {
        // With three items, get(3) and get(-1) both return null, so a stored null looks the same
        // as a miss.
        if (index < 0 || index >= items.size()) {
            return null;
        } else {
            return items.elementAt(index);
        }
    }

    public final void set(Object item, int index) {
        if (index >= 0 && index < items.size()) {
            items.setElementAt(item, index);
        }
    }

    public final int indexOf(Object item) {
        return items.indexOf(item);
    }

    public final void removeAt(int index) {
        if (index >= 0 && index < items.size()) {
            items.removeElementAt(index);
        }
    }

    public final void remove(Object item) {
        // Removes only the first element equal to item, if any.
        items.removeElement(item);
    }

    public final void clear() {
        items.removeAllElements();
    }

    /**
     * Every existing element's index goes up by one.
     */
    public final void addFirst(Object item) {
        items.insertElementAt(item, 0);
    }

}
