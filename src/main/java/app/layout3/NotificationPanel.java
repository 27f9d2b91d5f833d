/*
 * Turns one sender's message into wrapped display items and passes each one to MessageList. The
 * first item carries the header metadata, and a final empty item carries the timestamp. The panel
 * then refreshes and, when pending is positive, shows a line count.
 */
package app.layout3;

public final class NotificationPanel extends PanelBase {

    public final void showMessage(short siteId, String text, String sender, String timeStr, byte type, byte style, short color, long timestamp) {
        // Empty text adds no items and skips the refresh.
        if (text.length() > 0) {
            MessageItem[] items;
            String fullText;
            String[] wrappedLines;

            // type 2 keeps sender and text on one line
            if (type != 2) {
                fullText = new StringBuffer().append(sender).append("\n").append(text).toString();
            } else {
                fullText = new StringBuffer().append(sender).append(" ").append(text).toString();
            }
            // The wrap width is the screen width minus 12.
            wrappedLines = TextMeasure.FONT.wrap(fullText, LayoutConfig.SCREEN.width - 12);
            if ((items = PanelBase.buildItems(wrappedLines, (byte) 0)) != null) {
                for (int i = 0; i < items.length; i++) {
                    if (i == 0) {
                        // Type 2 headers get no time detail. Type 1 aligns to 1, type 0 aligns to
                        // 2, and other types keep their alignment.
                        if (type != 2) {
                            items[0].detail = timeStr;
                            if (type == 1) {
                                items[0].alignment = 1;
                            } else if (type == 0) {
                                items[0].alignment = 2;
                            }
                        }
                        // The count includes the separator appended after the loop, so 3 items
                        // give a count of 4.
                        items[0].count = (byte) (items.length + 1);
                        items[0].mode = type;
                        items[0].flag = style;
                        items[0].title = sender;
                        items[0].priority = color;
                        if (items[0].name.compareTo(Labels.ROOT.value) == 0) {
                            items[0].name = Owners.NONE;
                            items[0].state = 4;
                        }
                    }
                    // Every item, including the header, is tagged with siteId.
                    items[i].code = siteId;
                    MessageList.showMessage(items[i]);
                }
                // trailing empty item carries the timestamp
                MessageItem separator = new MessageItem("", (byte) 0);
                separator.timestamp = timestamp;
                separator.prepare();
                separator.code = siteId;
                MessageList.showMessage(separator);
            }
            refresh();
            if (pending > 0) {
                // This uses the number of wrapped lines, not the number of items built.
                showCount(wrappedLines.length, (byte) 1);
            }
        }
    }
}
