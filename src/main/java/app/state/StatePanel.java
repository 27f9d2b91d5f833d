/*
 * Refreshes the panel: when the shared timeline is dirty and active, it recomputes the current
 * frame and signals a change, then updates children, the optional overlay and the base panel.
 */
package app.state;

public final class StatePanel extends BasePanel {

    public final void refreshState() {
        clock.resetVariables();
        if (Timeline.dirty
                && frames != null
                && frames.size() > 0
                && Timeline.isActive(context, startTime, endTime, options)) {
            int i;
            // Frame index for the time elapsed since the start
            if ((i = (Timeline.position - startTime + clock.offset) / frameLength) == currentFrame) {
                currentFrame = i;
            } else {
                currentFrame = i;
                onFrameChanged();
            }
            // Clearing the static flag skips recomputation until something sets Timeline.dirty
            // again.
            Timeline.dirty = false;
        }
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                ((PanelElement) children.get(i)).update();
            }
        }
        if (overlayEnabled && overlay != null) {
            overlay.update();
        }
        super.refreshState();
    }
}
