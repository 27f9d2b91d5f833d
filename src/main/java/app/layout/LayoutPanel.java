/*
 * Sets up a two-column, one-row panel and builds in three ways: registering a Spec, drawing onto a
 * Canvas, or loading a Layout through LayoutLoader.
 */
package app.layout;

public final class LayoutPanel
extends BaseLayout {

   public LayoutPanel(short w, String s) {
      super((byte)5, w, w, s, (byte)0);
      this.columns = 2;
      this.rows = 1;
      this.caption = s;
   }

   public final void build(String partId, byte lookupKey, byte colour) {
      Spec spec = new Spec(0, partId, lookupKey, colour);
      LayoutRegistry.build(spec);
   }

   public final void build(Canvas c, int j, int cnt, int recursive) {
      // The base build runs first, then apply works on the same canvas.
      super.build(c, j, cnt, recursive);
      this.apply(c, j, cnt);
   }

   public final Layout build() {
      Layout layout = null;

      // Any exception is printed and swallowed, so callers get null on failure.
      try {
         layout = LayoutLoader.build(this.firstArg, LayoutLoader.secondArg, (short)6000);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return layout;
   }
}
