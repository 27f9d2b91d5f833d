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
    // entryText is cleared before parsing, so an empty or fully malformed text leaves it empty.
    String[] lines = Config.split(text, "\n");
    this.entryText = "";
    try {
      for (int i = 0; i < lines.length; i++) {
        String str = lines[i];
        str = str.trim();
        if (!str.equals("")) {
          // A line with fewer than four fields or a non-numeric type throws here and is skipped;
          // the other lines are still added.
          try {
            String[] parts = Config.split(str, ",");
            str = parts[0];
            int type = Integer.parseInt(parts[1]);
            // Prefixes by type: 0 gives c0, types 1, 3 and 4 give c1, types 2 and 5 give c2. Types
            // 0 and 4 put their label straight after the name, with no space. Any other type
            // appends the bare name with no prefix.
            if (type == 0) {
              String str1 = "c0";
              str1 = str1 + str;
              str1 = str1 + Constants.labels[1];
              str1 = str1 + " ";
              str1 = str1 + Formatter.trim(parts[2]);
              str1 = str1 + " ";
              str1 = str1 + Constants.labels[0];
              str1 = str1 + " ";
              str1 = str1 + parts[3];
              str = str1;
            } else if (type == 1) {
              // Example: "Bob,1, 5 ,3" gives "c1Bob " + labels[2] + " 5 " + labels[0] + " 3".
              String str1 = "c1";
              str1 = str1 + str;
              str1 = str1 + " ";
              str1 = str1 + Constants.labels[2];
              str1 = str1 + " ";
              str1 = str1 + Formatter.trim(parts[2]);
              str1 = str1 + " ";
              str1 = str1 + Constants.labels[0];
              str1 = str1 + " ";
              str1 = str1 + parts[3];
              str = str1;
            } else if (type == 2) {
              String str1 = "c2";
              str1 = str1 + str;
              str1 = str1 + " ";
              str1 = str1 + Constants.labels[3];
              str1 = str1 + " ";
              str1 = str1 + Formatter.trim(parts[2]);
              str1 = str1 + " ";
              str1 = str1 + Constants.labels[0];
              str1 = str1 + " ";
              str1 = str1 + parts[3];
              str = str1;
            } else if (type == 3) {
              String str1 = "c1";
              str1 = str1 + str;
              str1 = str1 + " ";
              str1 = str1 + Constants.labels[4];
              str1 = str1 + " ";
              str1 = str1 + Formatter.trim(parts[2]);
              str1 = str1 + " ";
              str1 = str1 + Constants.labels[0];
              str1 = str1 + " ";
              str1 = str1 + parts[3];
              str = str1;
            } else if (type == 4) {
              String str1 = "c1";
              str1 = str1 + str;
              str1 = str1 + Constants.labels[5];
              str1 = str1 + " ";
              str1 = str1 + Formatter.trim(parts[2]);
              str1 = str1 + " ";
              str1 = str1 + Constants.labels[0];
              str1 = str1 + " ";
              str1 = str1 + parts[3];
              str = str1;
            } else if (type == 5) {
              String str1 = "c2";
              str1 = str1 + str;
              str1 = str1 + " ";
              str1 = str1 + Constants.labels[6];
              str1 = str1 + " ";
              str1 = str1 + Formatter.trim(parts[2]);
              str1 = str1 + " ";
              str1 = str1 + Constants.labels[0];
              str1 = str1 + " ";
              str1 = str1 + parts[3];
              str = str1;
            } 
            // Every accepted line ends in "\n", so a non-empty entryText always ends with a
            // newline.
            String str1 = this.entryText;
            str1 = str1 + str;
            String str2 = "\n";
            this.entryText = str1 + str2;
          } catch (Exception exception) {}
        } 
      } 
    } catch (Exception exception1) {}
  }
}
