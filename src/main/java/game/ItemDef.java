/*
 * Holds the fixed attributes of one item as public fields, all set once by the constructor; the
 * byte id is widened to int, so it stays within -128 to 127.
 */
package game;

public final class ItemDef {
	public int id;
	public int model;
	public int category;
	public String name;
	public String description;
	public int width;
	public int height;

	public ItemDef(byte id, int model, int category, String name, String description, int width, int height) {
		this.id = id;
		this.model = model;
		this.category = category;
		this.name = name;
		this.description = description;
		this.width = width;
		this.height = height;
	}
}
