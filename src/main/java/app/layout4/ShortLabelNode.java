/*
 * Builds a fixed-kind node that renders its label over the base drawing, posts messages to a
 * shared queue and loads its named resource.
 */
package app.layout4;

public final class ShortLabelNode
        extends BaseNode {

    public ShortLabelNode(short labelIndex, String labelString) {
        super((byte) 5, labelIndex, labelIndex, labelString, (byte) 0);
        // Assigned after super so these values replace any the base constructor set.
        nodeType = 2;
        nodeState = 1;
        label = labelString;
    }

    public final void postMessage(String text, byte kind, byte flags) {
        MessageQueue.post(new Message(0, text, kind, flags));
    }

    @Override
    public final void render(RenderTarget target, int x, int y, int extra) {
        super.render(target, x, y, extra);
        // Drawn after the base render, so the label paints on top.
        drawLabel(target, x, y);
    }

    // Returns null when loading fails.
    public final Resource loadResource() {
        Resource resource = null;
        try {
            resource = ResourceLoader.load(resourceName, ResourceLoader.DEFAULT_SOURCE, (short) 6000);
        } catch (Exception e) {
            // The failure is only printed and not rethrown.
            e.printStackTrace();
        }
        return resource;
    }
}
