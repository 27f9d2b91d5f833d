/*
 * Defines a node with type code 105 that draws either a looping display frame or its child, and
 * builds shapes styled by its flags and mode.
 */
package app.state;

public final class StateNode extends BaseNode {

    /**
     * The label also becomes the original text.
     */
    public StateNode(short id, short subId, String label, String detail, short[] data) {
        primaryId = id;
        secondaryId = subId;
        typeCode = 105;
        text = label;
        altText = detail;
        originalText = label;
        values = data;
    }

    public final void render(Surface surface, int x, int y, int z) {
        ChildNode child = newChild();
        renderBase(surface, x, y, z);
        // With no child or no child target, the frame index wraps the clock cycle by the frame
        // count.
        if (child == null || child.target == null) {
            Display.active.draw(Clock.cycle % Display.active.frameCount, x, y, 0, 3, surface);
        } else {
            render(surface, child, x, y);
        }
    }

    public final Shape decode(byte guard) {
        Shape shape = new Shape();
        // With guard 114 and both flags clear, the shape is returned without a style
        if (guard != 114 || flag != 0 || secondaryFlag != 0) {
            // Any set flag picks the flagged style, whatever the mode.
            if (flag == 0 && secondaryFlag == 0) {
                if (mode == 4) {
                    shape.setStyle(Codes.modeFourStyle);
                } else {
                    shape.setStyle(Codes.defaultStyle);
                }
            } else {
                shape.setStyle(Codes.flaggedStyle);
            }
        }
        return shape;
    }

}
