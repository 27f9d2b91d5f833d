/*
 * Named, numbered message history kept as display lines in a MenuList and trimmed to 50 lines.
 * Both add methods wrap text to 160 pixels, and keep the view on the bottom when it was already
 * showing this log's newest line.
 */
package game;

public final class ChatLog {
  public int id;
  
  public String name;
  
  public MenuList lines;
  
  public ChatLog(String name, int id) {
    this.lines = new MenuList();
    this.name = name;
    this.id = id;
  }
  
  public ChatLog() {
    this.lines = new MenuList();
  }
  
  public final void addMessage(String sender, String text) {
    boolean atBottom = false;
    // The view follows new lines only when chat is open, this log is the current one, and
    // scrollIndex is on the last line, as checked before anything is added.
    if (GameData.chatOpen && 
      ChatQueue.getInstance().getCurrent() == this && GameData.scrollIndex == this.lines.size() - 1)
      atBottom = true; 
    // Sender lines get the c3@ prefix and message lines c0; addText adds its lines with no prefix.
    this.lines.addElement("c3@" + sender);
    MenuList wrapped = Fonts.defaultFont.wrapList(text, 160);
    for (int i = 0; i < wrapped.size(); i++) {
      this.lines.addElement("c0" + wrapped.elementAt(i));
    } 
    if (atBottom)
      GameData.getInstance().scrollToBottom(); 
    trimHistory();
  }
  
  /**
   * Removal starts at index 1, so the first line is always kept while the oldest lines after it
   * are dropped.
   */
  private void trimHistory() {
    while (this.lines.size() > 50)
      this.lines.removeElementAt(1); 
  }
  
  public final void addText(String text) {
    boolean atBottom = false;
    if (GameData.chatOpen && 
      ChatQueue.getInstance().getCurrent() == this && GameData.scrollIndex == this.lines.size() - 1)
      atBottom = true; 
    MenuList wrapped = Fonts.defaultFont.wrapList(text, 160);
    for (int i = 0; i < wrapped.size(); i++)
      this.lines.addElement(wrapped.elementAt(i)); 
    if (atBottom)
      GameData.getInstance().scrollToBottom(); 
    trimHistory();
  }
}
