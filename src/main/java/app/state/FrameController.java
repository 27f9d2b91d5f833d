package app.state;

public final class FrameController extends BaseFrame {

  /** Draws the frame, then places the label of the selected state or moves it out of sight. */
  public final void refresh() {
    drawFrame(state, originX + BaseFrame.SHIFT + 24, offsetY + 2);
    if (!Options.enabled) {
      return;
    }
    Stats.count = 0;
    // A linkedId of zero or below counts as unlinked, so only a positive id different from the
    // active one hides the label.
    if (state == null
        || state.mode != 3
        || state.linkedId != Session.current.activeId && state.linkedId > 0) {
      if (view != null) {
        // park the label off-screen with no text
        view.show(-50, -50, Styles.LABEL, "");
      }
      return;
    }
    Profile target = (Profile) Session.current.entries.find(new StringBuffer()
        .append(state.name)
        .toString());

    // The label shows only while the value differs from the target, and it displays the target
    // with a plus sign.
    if (state.value != target.targetValue) {
      view = new Canvas(Images.ICON, 8, 0, this);
      int i = state.index - state.total;
      view.show(baseX + state.x - 10, baseY + i - 10, Styles.LABEL, new StringBuffer("  +").append(target.targetValue).toString());
      return;
    }
    if (view != null) {
      view.show(-50, -50, Styles.LABEL, "");
    }
  }
}
