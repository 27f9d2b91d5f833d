/*
 * Bundles a name, an item array, a code and flags; the constructor stores the caller's array
 * without copying it.
 */
package app.render;

public final class ItemGroup {
   public String name;
   public Item[] items;
   public short code;
   public short flags;

   public ItemGroup(short code, short flags, String name, Item[] items) {
      this.code = code;
      this.flags = flags;
      this.name = name;
      this.items = items;
   }
}
