package app.codec2;

public class ButtonLayout extends Widget {
    public byte kind;
    public int size;
    public int count;
    public int weight;
    public int offset;
    public int limit;
    private int columnX;
    private int gap;

    public ButtonLayout(byte kind) {
        this.kind = kind;
    }

    public final void reset() {
        Game.state = 2;
    }

    // Places the buttons in rows of two around the centre; the third of three buttons gets a centred row of its own.
    public void layout(int dy, ItemGroup group) {
        int count;
        if (group == null)
            return;

        // An empty group leaves columnX and gap unchanged.
        if (group.childCount() > 0) {
            if ((count = group.childCount()) == 1) {
                // A lone button sits on the centre with no gap.
                columnX = size + weight / 2;
                gap = 0;
            } else {
                // Two columns with a 10-pixel gap straddle the centre; e.g. size 0, weight 200,
                // buttonWidth 60 gives columnX 65 and a second column at 135, both 35 from 100.
                gap = 10;
                columnX = size + weight / 2 - gap / 2 - Button.buttonWidth / 2;
            }

            for (int index = 0; index < count; index++) {
                Button child;
                (child = (Button) (group.child(index))).visited = false;

                if (count == 3 && index == 2) {
                    child.attach(size + weight / 2, this.count + offset - Button.buttonHeight - (count - 1) / 2 * (Button.buttonHeight + 5) + Button.buttonHeight / 2 + 2 + index / 2 * (Button.buttonHeight + 5) + dy - 5, null, child.mid);
                } else {
                    // Rows step down by buttonHeight + 5; index / 2 picks the row and index % 2
                    // the column.
                    child.attach(columnX + index % 2 * (Button.buttonWidth + gap), this.count + offset - Button.buttonHeight / 2 - (count - 1) / 2 * (Button.buttonHeight + 5) + 2 + index / 2 * (Button.buttonHeight + 5) + dy - 5, null, child.mid);
                }

                // Every flag was cleared above, so without touch input only the first button ends
                // up marked.
                if (index == 0 && !Game.touchMode) child.visited = true;
            }
            return;
        }
    }

    // Places all buttons on one line at the bottom of the screen.
    public final void visit(ItemGroup node) {
        int count;
        if (node == null)
            return;

        if (node.childCount() > 0) {
            if ((count = node.childCount()) == 1) {
                columnX = size + weight / 2;
                gap = 0;
            } else {
                gap = 10;
                columnX = size + weight / 2 - gap / 2 - Button.buttonWidth / 2;
            }

            for (int index = 0; index < count; index++) {
                Button child;
                (child = (Button) (node.child(index))).visited = false;

                if (count == 3 && index == 2) {
                    // Every button gets the same y, whatever its index.
                    child.attach(size + weight / 2, Screen.height - Button.buttonHeight / 2 + 2, null, child.mid);
                } else {
                    child.attach(columnX + index % 2 * (Button.buttonWidth + gap), Screen.height - Button.buttonHeight / 2 + 2, null, child.mid);
                }

                if (index == 0 && !Game.touchMode) child.visited = true;
            }
            return;
        }
    }

    public void adjust(int shift, int deep) {
    }

    public void update(Node node) {

    }
}
