/*
 * One ticker message with its font and hold time; the one-argument form uses the default font and
 * a duration of 20.
 */
package game;

public final class ChatMessage {
  public String text;
  
  Fonts font;
  
  public int duration;
  
  public ChatMessage(String text) {
    this.font = Fonts.defaultFont;
    this.text = text;
    this.duration = 20;
  }
  
  public ChatMessage(String text, Fonts font, int duration) {
    this.font = font;
    this.text = text;
    this.duration = duration;
  }
}
