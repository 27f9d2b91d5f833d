/*
 * Holds a character's text and numeric fields and turns a multi-line entry list into colour-coded
 * display text. parseEntries rebuilds entryText from scratch on each call.
 */
package game;

public final class MessageParser {
  public String name;
  
  public int id;
  
  public int level;
  
  public int hp;
  
  public int maxHp;
  
  public int mp;
  
  public int maxMp;
  
  public int exp;
  
  public int gold;
  
  public String title;
  
  public String guild;
  
  public String entryText;
  
  public String status;
  
  public int x;
  
  public int y;
  
  public Tile[] tiles;
  
  public MessageParser() {
    this.name = "";
    this.title = "";
    this.guild = "";
    this.entryText = "";
    this.status = "";
    new MenuList();
  }
  
  /** Builds entryText from lines of the form "name,type,value,amount", one colour-coded line each. */
  public final void parseEntries(String text) {
    String[] lines = Config.split(text, "\n");
    // A line that fails to split or parse is skipped by the inner catch, so one bad line does not
    // stop the rest.
    this.entryText = "";
    try {
      for (int i = 0; i < lines.length; i++) {
        String line = lines[i];
        line = line.trim();
        if (!line.equals("")) {
          try {
            String[] parts = Config.split(line, ",");
            line = parts[0];
            int type = Integer.parseInt(parts[1]);
            // The type picks the colour prefix and the label after the name; types 0 and 4 join
            // the label straight to the name, the others add a space. Example: "Hero,1,12,3" gives
            // c1Hero, a space, labels[2], the trimmed 12, labels[0], then 3. Any other type keeps
            // the bare name.
            if (type == 0) {
              line = "c0" + line + Constants.labels[1] + " " + Formatter.trim(parts[2]) + " " + Constants.labels[0] + " " + parts[3];
            } else if (type == 1) {
              line = "c1" + line + " " + Constants.labels[2] + " " + Formatter.trim(parts[2]) + " " + Constants.labels[0] + " " + parts[3];
            } else if (type == 2) {
              line = "c2" + line + " " + Constants.labels[3] + " " + Formatter.trim(parts[2]) + " " + Constants.labels[0] + " " + parts[3];
            } else if (type == 3) {
              line = "c1" + line + " " + Constants.labels[4] + " " + Formatter.trim(parts[2]) + " " + Constants.labels[0] + " " + parts[3];
            } else if (type == 4) {
              line = "c1" + line + Constants.labels[5] + " " + Formatter.trim(parts[2]) + " " + Constants.labels[0] + " " + parts[3];
            } else if (type == 5) {
              line = "c2" + line + " " + Constants.labels[6] + " " + Formatter.trim(parts[2]) + " " + Constants.labels[0] + " " + parts[3];
            } 
            this.entryText = this.entryText + line + "\n";
          } catch (Exception exception) {}
        } 
      } 
    } catch (Exception exception) {}
  }
}
