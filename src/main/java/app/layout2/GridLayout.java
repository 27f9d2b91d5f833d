/*
 * Records the grid's edges, padding and gap, places a board along the bottom, resets the grid,
 * then builds four indexed cells, keeping the last as tail when layout state isn't ready.
 */
package app.layout2;

public final class GridLayout extends BaseLayout {

    public final void setupGrid(int left, int top, int right, int bottom, int padding, int gap) {
        leftEdge = left;
        topEdge = top;
        rightEdge = right;
        bottomEdge = bottom;
        paddingSize = padding;
        gapSize = gap;
        // The board is inset 60 from each side, so left 0 and right 400 give 60 and 340.
        board = new Board(left + 60, top + bottom - Board.baseHeight(), right - 60);
        board.colorScheme = Palette.accent;
        board.setActive(true);
        resetGrid(0, (byte) 0);
        // Cells take indices 0 to 3 and this layout as owner.
        cellA = new Cell(Palette.shadow, 0, this);
        cellB = new Cell(Palette.border, 1, this);
        cellC = new Cell(Palette.corner, 2, this);
        cellD = new Cell(Palette.frame, 3, this);
        // When the layout state is not ready, the last cell becomes the tail
        if (!LayoutState.ready) {
            tail = cellD;
        }
    }

}
