/*
 * Holds two Item references; the constructor replaces the default new Items with its arguments.
 */
package app.layout;

public final class Pair 
{
	public Item first = new Item();
	public Item second = new Item();
	
    public Pair(Item f, Item s) 
    {
        first = f;
        second = s;
    }
	
}
