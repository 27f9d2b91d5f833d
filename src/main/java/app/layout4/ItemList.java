/*
 * Wraps a Vector as an ordered list whose index-based methods return null or do nothing when the
 * index is out of range, instead of throwing.
 */
package app.layout4;

import java.util.Vector;

public final class ItemList  {
   Vector items = new Vector();
   public ItemList(byte cache) {}
   public ItemList() {}
   public final void add(Object obj)
   { items.addElement(obj);}
   public final int size()
   {if (items == null)return 0;
     return items.size();} 
   public final Object get(int i){
   // An index of 3 in a three-item list yields null.
   if (i < 0 || i >= items.size())return null;
   return items.elementAt(i);
   }   
   public final void set(Object obj,int index)
   {if (index < 0 || index >= items.size())return; 
    items.setElementAt(obj,index);}
   public final int indexOf(Object obj)
   {return items.indexOf(obj);}
   public final void remove(int index)
   {if (index < 0 || index >= items.size())return;
   items.removeElementAt(index);}
   public final void remove(Object obj)
   {items.removeElement(obj);}
   public final void clear()
   {items.removeAllElements();}
   /**
    * Every existing item shifts up one index.
    */
   public final void addFirst(Object obj){items.insertElementAt(obj,0);}
}
