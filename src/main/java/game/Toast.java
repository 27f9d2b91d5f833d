/*
 * Static notice panel near the top centre of the screen. show sets the text and a timer, and the
 * one-argument form and showDefault also mark the notice persistent, which draws a cursor beside
 * the text. draw does nothing while hidden or while GameData.overlayHidden is set. reset and
 * clears both hide it, differing only in whether title becomes empty or null.
 */
package game;

import game.main.GameController;

public class Toast {
  static boolean visible;
  
  private static String title;
  
  private static String subtitle;
  
  public static int timer;
  
  public static boolean persistent;
  
  public int x;
  
  public int y;
  
  public int width;
  
  public int height;
  
  public int color;
  
  public static void show(String text, String detail, int time) {
    // A null text leaves the current notice as it was. persistent is not touched here, so it keeps
    // its last value unless the caller sets it.
    if (text == null)
      return; 
    visible = true;
    title = text;
    subtitle = detail;
    timer = time;
  }
  
  public static void showDefault() {
    show(Constants.waitMessage, null, 5000);
    persistent = true;
  }
  
  public static void show(String text) {
    show(text, null, 5000);
    persistent = true;
  }
  
  public static void draw(ScaledGraphics g) {
    String text = title;
    // ImageCache.statusText, when set, replaces the title in every layout.
    if (ImageCache.statusText != null)
      text = ImageCache.statusText; 
    if (!visible)
      return; 
    // A persistent notice stays hidden while timer is above 4990, so with the 5000 start it
    // appears only after timer has fallen by at least 10.
    if (persistent && timer > 4990)
      return; 
    if (GameData.overlayHidden)
      return; 
    if (GameData.overlayHidden)
      return; 
    UiPainter.drawPanel(GameController.centerX - 64, 10, 128, 40, g);
    // A persistent notice puts a cursor left of the centred text. Otherwise a subtitle splits the
    // panel into lines at y 18 and 32, and a lone title sits at y 23.
    if (persistent) {
      GameController.drawCursor(GameController.centerX - 
          Fonts.font.stringWidth(text) / 2 - 10, 30, g);
      Fonts.font.drawString(g, text, GameController.centerX + 5, 23, 2);
    } else if (subtitle != null) {
      Fonts.font.drawString(g, text, GameController.centerX, 18, 2);
      Fonts.defaultFont.drawString(g, subtitle, GameController.centerX, 32, 2);
    } else {
      Fonts.font.drawString(g, text, GameController.centerX, 23, 2);
    } 
  }
  
  public static void reset() {
    title = "";
    subtitle = null;
    persistent = false;
    timer = 0;
    visible = false;
  }
  
  public static void clears() {
    visible = false;
    title = null;
    subtitle = null;
    timer = 0;
    persistent = false;
  }
  
  public static void cinitclone() {}
  
  static {
    // Calls Static.regClass with 18 when the class loads.
    Static.regClass(18);
    cinitclone();
  }
}
