/*
 * Holds one object's definition. Names and labels arrive as single strings and are split into
 * String arrays by the fonts' wrap calls with 155.
 */
package game;

public final class ObjectDef {
	public int id;
	public String[] names;
	public String[] labels;
	public String[] options;
	public short[] values;
	public short flags;

	public ObjectDef(byte id, String names, String labels, String[] options, short[] values, short flags) {
		this.id = id;
		this.names = Fonts.nameFont.wrap(names, 155);
		this.labels = Fonts.labelFont.wrap(labels, 155);
		this.options = options;
		this.values = values;
		this.flags = flags;
	}
}
