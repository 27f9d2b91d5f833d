/*
 * A mutable holder of layout settings whose public fields carry defaults, filled in either field
 * by field or through one of two constructors, with a static check on the shared display mode.
 */
package app.layout2;

public final  class LayoutSpec {

    public String label;
    public String text;
    public String tag;
    public int width;
    public int height;
    public int columns;
    public int rows;
    public int offsetX;
    public int offsetY;
    public int margin;
    public int mode = 0;
    public int gap = 20;
    public int paddingHorizontal;
    public int paddingVertical;
    public int spacing;
    public short flags;
    /**
     * Stays -1 unless the three-argument constructor sets it.
     */
    public short index = -1;

    public byte level = 0;
    public byte gravity = 0;
    public byte style = 0;

    public LayoutPosition label_pos = new LayoutPosition(
            (byte) 0);
    public LayoutPosition button_pos = new LayoutPosition(
            (byte) 0);
    public LayoutPosition icon_pos = new LayoutPosition(
            (byte) 0);

    public short[] values = new short[5];

    public LayoutSpec() {
    }

    /**
     * The byte margin widens to int, so a value such as -3 stays -3.
     */
    public LayoutSpec(short flags, short index, byte margin) {
        this.flags = flags;
        this.index = index;
        this.margin = margin;
    }

    /**
     * Leaves index at -1 and sets a new five-element values array.
     */
    public LayoutSpec(short flags, String name) {
        this.flags = flags;
        label = name;

        values = new short[5];
    }

    // True when the shared display mode is one of the values 0, 1 or 2.
    public static boolean isKnownDisplayMode() {

        return LayoutConfig.displayMode == 0
                ||
                LayoutConfig.displayMode == 1
                ||
                LayoutConfig.displayMode == 2;
    }

};
