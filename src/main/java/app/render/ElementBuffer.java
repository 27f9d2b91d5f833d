/*
 * Wraps a java.util.Vector as a list whose index-based reads, writes and removals silently
 * tolerate out-of-range indexes instead of throwing; all methods share the one elements Vector.
 */
package app.render;

import java.util.Vector;

/** Dynamic buffer backed by a Vector. */
public final  class ElementBuffer
{
    /**
     * The byte argument is ignored; both constructors rely on the field initializer to create the
     * Vector.
     */
    public ElementBuffer(byte b) {
    }

    public ElementBuffer() {
    }

    final public void add (Object v) {
        elements.addElement (v);
    }

    final public int size() {
        if (elements == null)
            return 0;
        else
            return (elements.size());
    }

    /**
     * An out-of-range index returns null, so a null result may also mean a stored null.
     */
    final public Object get (int i) {
        if (i < 0 || i >= elements.size())
            return null;
        else
            return (elements.elementAt (i));
    }

    /**
     * An out-of-range index makes this a silent no-op.
     */
    final public void set (Object item, int i) {
        if (i < 0 || i >= elements.size())
            return;
        elements.setElementAt (item, i);
    }

    final public int indexOf (Object item) {
        return (elements.indexOf (item));
    }

    final public void remove (int i) {
        if (i < 0 || i >= elements.size())
            return;
        elements.removeElementAt (i);
    }

    final public void remove (Object k) {
        elements.removeElement (k);
    }

    final public void clear () {
        elements.removeAllElements ();
    }

    /**
     * Inserting at index 0 shifts every existing element up by one.
     */
    final public void addFirst (Object v) {
        elements.insertElementAt (v, 0);
    }

    Vector elements = new Vector();
}
