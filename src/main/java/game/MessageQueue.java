/*
 * Static ticker that shows one queued message at a time in a strip at the top of the screen.
 * enqueue appends messages, dropping exact repeats and merging near repeats. update moves the
 * current message through its states once per frame and takes the next one in state 5, and draw
 * paints the strip and text at offsetX while a message is current. The queue must be built by
 * cinitclone before enqueue or update use it.
 */
package game;

import game.main.GameController;

/**
 * Single-line ticker. States: 0 slides in, 2 holds, 3 scrolls out, 4 pauses, 5 takes the next
 * message.
 */
public final class MessageQueue {
  /**
   * Holds at most 11 entries, since an add first drops the oldest when more than 10 are waiting.
   */
  private static MenuList queue;
  
  private static ChatMessage current;
  
  private static int state;
  
  private static int timer;
  
  /**
   * Left edge of the text; set to the screen width when a message is taken, then slid toward
   * targetX.
   */
  private static int offsetX;
  
  private static int textWidth;
  
  private static int targetX;
  
  /**
   * Strip height; touch mode sets 20 while a message shows and 0 once none is left, otherwise it
   * stays 15.
   */
  public static int stripHeight;
  
  public static void draw(ScaledGraphics g) {
    int screenWidth = GameController.width;
    if (current == null)
      return; 
    g.setClip(0, 0, GameController.width, GameController.height);
    // Without touch the strip is a panel drawn a little past the screen edges; with touch it is a
    // plain black bar.
    if (!GameController.touchMode) {
      UiPainter.drawPanel(-6, -4, screenWidth + 10, stripHeight + 8, g);
    } else {
      g.setColor(0);
      g.fillRect(0, 0, screenWidth, stripHeight);
    } 
    g.setClip(0, 0, screenWidth, stripHeight + 5);
    current.font.drawString(g, current.text, offsetX, 5, 0);
  }
  
  public static void update() {
    if (GameController.touchMode)
      stripHeight = 20; 
    if (state == 0) {
      // Sliding in closes a third of the remaining distance per frame: from 240 toward 2 it goes
      // 240, 161, 108, and snaps to targetX + 2 once within 3 pixels.
      offsetX += (targetX - offsetX) / 3;
      if (offsetX - targetX < 3) {
        offsetX = targetX + 2;
        state = 2;
        timer = 0;
        return;
      } 
    } else if (state == 2) {
      timer++;
      if (timer > current.duration) {
        state = 3;
        timer = 0;
        return;
      } 
    } else if (state == 3) {
      // offsetX+textWidth is the text's right end. Scrolling out ends once that end passes
      // targetX.
      if (offsetX + textWidth < targetX + GameController.width - 160) {
        offsetX -= 6;
      } else {
        offsetX -= 2;
      } 
      if (offsetX + textWidth < targetX) {
        state = 4;
        timer = 0;
        return;
      } 
    } else if (state == 4) {
      timer++;
      if (timer > 10) {
        state = 5;
        timer = 0;
        return;
      } 
    } else if (state == 5) {
      // A message equal to the current text is dropped while the state stays 5, so the next update
      // takes the following one.
      if (queue.size() > 0) {
        ChatMessage chatMessage = (ChatMessage)queue.firstElement();
        queue.removeElementAt(0);
        if (current != null && chatMessage.text.equals(current.text))
          return; 
        current = chatMessage;
        textWidth = chatMessage.font.stringWidth(current.text);
        timer = 0;
        state = 0;
        offsetX = GameController.width;
        return;
      } 
      // With the queue empty, current becomes null and draw paints nothing until a message
      // arrives.
      current = null;
      if (GameController.touchMode)
        stripHeight = 0; 
    } 
  }
  
  /** Queues a message; repeats are dropped and messages sharing their first 8 characters are merged. */
  public static void enqueue(String text, int duration, Fonts font) {
    boolean duplicate = false;
    if (current != null && current.text != null && text.equals(current.text)) {
      duplicate = true;
    } else if (queue.size() > 0 && text
      .equals(((ChatMessage)queue.lastElement()).text)) {
      duplicate = true;
    } else if (text.length() >= 8) {
      // Merging with the current message only happens before it starts scrolling out, and it
      // restarts the hold; one still sliding in goes on sliding. Example: "Gained 5 gold" then
      // "Gained 5 exp" shows "Gained 5 gold, exp".
      if (current != null && current.text != null && state < 3 && current.text.length() >= 8 && 
        text.substring(0, 8).equals(current.text.substring(0, 8))) {
        int k;
        for (k = 7; k < text
          .length() && k < current.text.length() && text
          .charAt(k) == current.text.charAt(k); k++);
        current.text = current.text + ", " + text.substring(k, text.length());
        // Width is recomputed so scrolling out uses the longer text.
        textWidth = current.font.stringWidth(current.text);
        timer = 0;
        duplicate = true;
      } else {
        String last;
        // Otherwise the new text is merged the same way into the last queued message; its width is
        // measured later when state 5 takes it.
        if (queue.size() > 0) {
          last = ((ChatMessage)queue.lastElement()).text;
          if (last.length() >= 8 && 
            text.substring(0, 8).equals(last.substring(0, 8))) {
            int k;
            for (k = 7; k < text.length(); k++) {
              if (k >= last.length() || text.charAt(k) != last
                .charAt(k))
                break; 
            } 
            String tail = text.substring(k, text.length());
            ((ChatMessage)queue.lastElement()).text = last + ", " + tail;
            duplicate = true;
          } 
        } 
      } 
    } 
    if (duplicate)
      return; 
    // On 128-wide screens targetX becomes 1 instead of 2 for later slide-ins.
    if (GameController.width == 128)
      targetX = 1; 
    if (queue.size() > 10)
      queue.removeElementAt(0); 
    queue.addElement(new ChatMessage(text, font, duration));
  }
  
  public static void clears() {
    queue = null;
    current = null;
    state = 0;
    timer = 0;
    offsetX = 0;
    textWidth = 0;
    targetX = 0;
    stripHeight = 0;
  }
  
  public static void cinitclone() {
    queue = new MenuList();
    state = 5;
    targetX = 2;
    stripHeight = 15;
  }
  
  static {
    Static.regClass(19);
    cinitclone();
  }
}
