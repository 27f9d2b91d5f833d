/*
 * Stores one layout entry's size, text size and command, picks a draw mode once at construction,
 * and hands height and mode to LayoutRenderer on update; create builds a descriptor from the
 * inherited mode fields.
 */
package app.layout2;

public final class LayoutEntry
        extends LayoutEntryBase {
    private byte drawMode = 0;

    public LayoutEntry(short width,
                       short height, String command, byte textSize) {
        this.width = width;
        this.height = height;
        this.textSize = textSize;
        this.command = command;
        this.originalCommand = command;
        // Text size 103 selects draw mode 5; every other size keeps mode 0.
        if (textSize == 103) {
            this.drawMode = 5;
        } else {
            this.drawMode = 0;
        }
    }

    public final void update(final RenderContext context, int x, int y, int unusedArg) {

        int effectiveHeight = this.height;
        // a height of -1 is drawn as 0
        if ( this.height == -1 ){

            effectiveHeight = 0;

        }

        LayoutRenderer.draw(context, effectiveHeight, this.drawMode, x, y);

    }

    public final LayoutDescriptor create(byte _text) {
        final LayoutDescriptor result
                =
                new LayoutDescriptor();

        // Both inherited modes must be zero for DEFAULT, so primaryMode 0 with secondaryMode 2
        // gives ALTERNATE.
        if ( primaryMode == 0 && secondaryMode == 0 ) {

            result.setState( EntryState.DEFAULT );
        } else {
            result.setState( EntryState.ALTERNATE );
        }

        return result;
    }
}
