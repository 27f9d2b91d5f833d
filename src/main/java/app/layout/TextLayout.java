/*
 * Stores a labelled layout's size, offset and mode, picks a start state from the mode, paints
 * through the inherited renderer and builds Label nodes.
 */
package app.layout;

public final class TextLayout extends BaseLayout {

    private byte state = 0;
    
    public TextLayout(short width, short offset, String label, byte layoutMode) {
        this.width = width;
        this.offset = offset;
        this.layoutMode = layoutMode;
        this.label = label;
        // The caption starts out equal to the label.
        this.caption = label;
        
        // mode 103 starts in state 5
        if(layoutMode == 103) {
              this.state = 5;
              return;
        }
        this.state = 0;

    }


    public final void paint(Graphics graphics, int x, int y, int extra) {
        int currentPos = offset;

        // -1 means no offset set; draw from the start
        if (offset == -1) {
            currentPos = 0;
        }

        // The state passed here is the one the constructor chose from the mode.
        renderer.paintTo(graphics, currentPos, state, x, y);
    }

    public final Label createNode(byte style) {
        Label node = new Label();
        
          // The node gets the normal style only when both flags are zero; for example, focusFlag 1
          // gives the highlight style.
          if (enabledFlag == 0 && focusFlag == 0) {
              node.setStyle(Styles.NORMAL);
          }else {
                node.setStyle(Styles.HIGHLIGHT);
          }

        return node;
    }
}
