/*
 * Holds short column and row counts, a name and an Item array, assigned directly by the
 * constructor.
 */
package app.layout4;

public final class Spec {
	public short columns;
	public short rows;
	public String name;
	public Item[] items;
	
	public Spec(short columns, short rows, String name, Item[] items){
		this.columns = columns;
		this.rows = rows;
		this.name = name;
		this.items = items;
	}
}
