package app.codec;

public class NodeWriter extends TreeNode {

  public final void appendText(String key,
                               String prefix, String value, byte entry_no, boolean select, int column)
  {
    // A null value records nothing, while an empty one still creates or selects the header without
    // adding a line.
    if (value == null) return;

    // Get the word chart, splitting if too long
    if (value.length() > 0)
    {
      String[] pieces = Splitter.shared.split(value, Metrics.LINE_LONG - 50);
      String shown = pieces[0];
      // Root gets only the first piece, marked "..." when cut; the entry keeps the full value.
      if (pieces.length > 1) shown += "...";
      root.appendText(-1, (byte) 2, key, shown, 0, 0);
    }

    // Look for a place for this entry header
    for (int i = 0; i < children.size(); i++)
    {
      Entry current = (Entry)children.get(i);
      if (current.key.compareTo(key) == 0)
      {
        if (select) foundIndex = i;

        // Add this text to the current entry
        if (value.length() > 0)
          current.addLine(prefix + value, key, column);

        // Returning here keeps one entry per key, so a repeated key ignores entry_no.
        return;
      }
    }

    // At this point, we need a fresh header
    Entry child = new Entry(key, entry_no);

    // Add this text to the new one
    if (value.length() > 0)
      child.addLine(prefix + value, key, column);

    children.add(child);
    if (select) foundIndex = (children.size() - 1);

    if (!Options.WRAP) Layout.lineWidth = Defaults.MARGIN;

    // Raise the margin to follow the entry count when that needs more than it has
    int shortfall = (children.size() + 1) * charWidth / 2 - margin;
    if (shortfall > 0) margin += shortfall;

  }
}
