/*
 * Keeps objects in a Vector in insertion order; get, set and index-based remove skip out-of-range
 * indexes instead of throwing, and get then returns null, which looks the same as a stored null.
 */
package app.codec2;

import java.util.Vector;

public final class ElementList {
    Vector elements = new Vector();

    public ElementList() {
    }

    /**
     * The flag is not used; this gives the same empty list as the no-argument constructor.
     */
    public ElementList(byte flag) {
    }

    public final void add(Object o) {
        elements.addElement(o);
    }

    public final int size() {
        if (elements == null) {
            return (0);
        }

        return (elements.size());
    }

    public final Object get(int i) {
        if ((i < 0) || (i >= elements.size())) {
            return (null);
        }

        return (elements.elementAt(i));
    }

    public final void set(Object o, int i) {
        if ((i < 0) || (i >= elements.size())) {
            return;
        }

        elements.setElementAt(o, i);
    }

    public final int indexOf(Object o) {
        return (elements.indexOf(o));
    }

    public final void remove(int i) {
        if ((i < 0) || (i >= elements.size())) {
            return;
        }

        elements.removeElementAt(i);
    }

    public final void remove(Object o) {
        elements.removeElement(o);
    }

    public final void clear() {
        elements.removeAllElements();
    }

    /**
     * Every existing element moves up one index, so indexes saved earlier point one slot too low.
     */
    public final void addFirst(Object o) {
        elements.insertElementAt(o, 0);
    }
}
