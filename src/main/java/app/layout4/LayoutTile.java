/*
 * Holds a tile's position, kind and label, draws it as a layer at its row using kind-derived
 * flags, and builds a node whose image depends on mode and theme.
 */
package app.layout4;

public final class LayoutTile extends BaseLayout {

    private byte flags = 0;

    public LayoutTile(final short x, final short y, final String label, final byte kind) {
        this.posX = x;
        this.posY = y;
        this.kindCode = kind;
        this.text = label;
        this.hint = label;
        // kind 0x67 starts with flags 5, every other kind with none
        if (kind == 0x67)
            this.flags = 5;
        else
            this.flags = 0;
    }

    @Override
    public final void draw(final Canvas canvas, int x, int y, int extra) {
        int row = this.posY;
        // A posY of -1 is drawn as row 0.
        if (this.posY == -1)
            row = 0;
        Layers.drawLayer(canvas, row, this.flags, x, y);
    }

    public final Node makeNode(byte kind) {
        Node node = new Node();
        // The default image needs both mode and theme at 0; any nonzero value in either gives the
        // selected one.
        if (this.mode == 0 && this.theme == 0)
            node.setImage(Drawables.DEFAULT);
        else
            node.setImage(Drawables.SELECTED);
        return node;
    }
}
