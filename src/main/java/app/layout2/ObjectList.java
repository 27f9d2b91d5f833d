package app.layout2;

import java.util.Vector;

// ObjectList — thin wrapper around Vector<Object>; index-based operations
// ignore out-of-range indices (get returns null).

public final class ObjectList {
  Vector<Object> items = new Vector<Object>();

  /**
   * The byte argument is ignored, so this builds the same empty list as the no-argument
   * constructor.
   */
  public ObjectList(byte b) {}

  public ObjectList() {}

  public final void add(Object obj)             { items.addElement(obj); }
  public final int  size()                      { return items == null ? 0 : items.size(); }
  /**
   * Null comes back both for an out-of-range index and for a stored null, so callers can't tell
   * them apart.
   */
  public final Object get(int i)                { return (i<0||i>=items.size()) ? null : items.elementAt(i); }
  /**
   * The value comes before the index, and an out-of-range index leaves the list unchanged.
   */
  public final void set(Object obj, int i)      { if (i>=0 && i<items.size()) items.setElementAt(obj, i); }
  public final int  indexOf(Object obj)         { return items.indexOf(obj); }
  public final void removeAt(int i)             { if (i>=0 && i<items.size()) items.removeElementAt(i); }
  /**
   * Only the first element equal to obj is removed.
   */
  public final void remove(Object obj)          { items.removeElement(obj); }
  public final void clear()                     { items.removeAllElements(); }
  /**
   * Existing elements each shift up one index.
   */
  public final void addFirst(Object obj)        { items.insertElementAt(obj, 0); }
}
