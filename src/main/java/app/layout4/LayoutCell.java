/*
 * Holds one cell's position, span and label, and finds its content in CellRegistry using the
 * stored Y as the id. It draws cells either through the icon renderer or by copying registered
 * content in one of four placements. It builds a CellState whose owner depends on two inherited
 * flags.
 */
package app.layout4;

public final class LayoutCell extends BaseCell {

    public LayoutCell(short x, short y, short span, String label, byte flag) {
        fieldX = x;
        // Y is kept offset by 500, and buildContent uses it as the registry id, so y = 3 looks up
        // id 503.
        fieldY = (short) (y + 500);
        fieldSpan = span;
        fieldSize = 102;
        fieldLabel = label;
        fieldHint = label;
        fieldFlag = flag;
    }

    public final Content buildContent() {
        return CellRegistry.lookup(fieldY, CellRegistry.defaultBounds, (short) 8000);
    }

    public static void drawCell(Target target, short cellId, int kind, int x, int y, int offset, int facing) {
        // Kinds from 100 upward are drawn through the icon renderer instead of a registered cell.
        if (kind >= 100) {
            // Alternates between 0 and 1 every six columns: columns 0–5 give 0, columns 6–11 give
            // 1.
            int frame = Metrics.columns / 6 % 2;
            int shift = facing == 2 ? 4 : -4;
            // Each icon kind owns two consecutive frames, so kind 102 at frame 1 renders icon (2
            // << 1) + 1 = 5.
            IconRenderer.renderIcon((kind - 100 << 1) + frame, x + shift, y + IconRenderer.gapY - 57 - offset, facing, 33, target);
        } else {
            Content content;
            // Nothing is drawn when the id is unregistered or the content has no owner, and kinds
            // 4 to 99 draw nothing either.
            if ((content = CellRegistry.lookup(cellId, CellRegistry.defaultBounds, (short) 8000)) != null && content.owner != null) {
                int shift = facing == 2 ? 11 : -11;
                if (kind == 0) {
                    target.draw(content.owner, 0, 0, content.width, content.height + offset, facing, x, y + IconRenderer.gapY, 33);
                }

                if (kind == 1) {
                    target.draw(content.owner, 0, 0, content.width, content.height, facing, x + shift, y + IconRenderer.gapY - 15 - offset, 33);
                }

                if (kind == 2) {
                    int frame = Metrics.columns / 6 % 2;
                    // Treats the content as two stacked halves and picks one by frame; with height
                    // 40 and frame 1, rows 20 to 39 are drawn.
                    target.draw(content.owner, 0, content.height / 2 * frame, content.width, content.height / 2, facing, x + shift, y + IconRenderer.gapY - 23 - offset, 33);
                }

                if (kind == 3) {
                    target.draw(content.owner, 0, 0, content.width, content.height + offset, facing, x, y + IconRenderer.gapY, 33);
                }
            }
        }

    }

    public final CellState createState(byte mode) {
        CellState state = new CellState();
        // The fallback owner is chosen whenever either flag is nonzero.
        if (fieldEnabled == 0 && fieldActive == 0) {
            state.setOwner(Owners.defaultOwner);
        } else {
            state.setOwner(Owners.fallbackOwner);
        }

        return state;
    }
}
