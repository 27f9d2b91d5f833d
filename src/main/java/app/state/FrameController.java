package app.state;

public final class FrameController extends BaseFrame {

  /** Draws the frame, then places the label of the selected state or moves it out of sight. */
  public final void refresh() {
    drawFrame(state, originX + BaseFrame.SHIFT + 24, offsetY + 2);
    if (!Options.enabled) {
      return;
    }
    FrameController self = this;
    Stats.count = 0;
    // A linkedId of zero or below counts as unlinked, so only a positive id different from the
    // active one hides the label.
    if (self.state == null
        || self.state.mode != 3
        || self.state.linkedId != Session.current.activeId && self.state.linkedId > 0) {
      if (self.view != null) {
        // park the label off-screen with no text
        self.view.show(-50, -50, Styles.LABEL, "");
      }
      return;
    }
    Profile target = (Profile) Session.current.entries.find(new StringBuffer()
        .append(self.state.name)
        .toString());

    // The label shows only while the value differs from the target, and it displays the target
    // with a plus sign.
    if (self.state.value != target.targetValue) {
      self.view = new Canvas(Images.ICON, 8, 0, self);
      int i = self.state.index - self.state.total;
      self.view.show(self.baseX + self.state.x - 10, self.baseY + i - 10, Styles.LABEL, new StringBuffer("  +").append(target.targetValue).toString());
      return;
    }
    if (self.view != null) {
      self.view.show(-50, -50, Styles.LABEL, "");
    }
  }
}
