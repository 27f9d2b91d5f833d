/*
 * Keeps objects in insertion order in a Vector; the index-based get, set and remove do nothing for
 * out-of-range indexes, and get returns null for them instead of throwing.
 */
package app.codec;

import java.util.Vector;

public final class ElementList {
	Vector items = new Vector();

	public ElementList(byte type) {}

	public ElementList() {}

	public final void add(Object e) {
		items.addElement(e);
	}

	public final int size() {
		if (items == null) return 0;
		return items.size();
	}

	public final Object get(int idx){
		// With three items, get(3) or get(-1) returns null.
		if (idx >= 0 && idx < items.size())
			return items.elementAt(idx);
		else
			return null;
	}

	public final void set(Object e, int idx){
		if (idx >= 0 && idx < items.size())
			items.setElementAt(e, idx);
	}

	public final int indexOf(Object e) {
		return items.indexOf(e);
	}

	public final void remove(int idx) {
		if (idx >= 0 && idx < items.size())
			items.removeElementAt(idx);
	}

	public final void removeElement(Object e) {
		items.removeElement(e);
	}

	public final void clear(){
		items.removeAllElements();
	}

	public final void addFirst(Object e) {
		// Shifts every existing element up one index.
		items.insertElementAt(e, 0);
	}
}
