/*
 * Shows a team's member list in a scrollable, framed area under a title and a total line, with one
 * back button below. The constructor sizes and centres the window, builds the button list, sets up
 * a scroll bar and indicator over the list area, and wraps each member's text once. update
 * advances the scroll bar and copies its offset to the indicator. paint then draws rows shifted by
 * that offset inside a clip. handleInput moves button focus with keys 0 and 2, scrolls rows with
 * keys 1 and 3, and presses the focused button on key 5.
 */
package app.layout;

public final class LayoutScreen extends BaseScreen {
    private ScrollBar scrollBar;
    private Team team;
    private Button closeButton;
    private ItemList buttons = new ItemList();
    private int selectedIndex;
    private int scrollIndex = 0;
    private int listHeight;
    private int padding;
    private ScrollIndicator indicator = new ScrollIndicator();

    public LayoutScreen(byte b1, Team team) {
        super(b1);
        this.team = team;
        // Screens wider than 180 get a 10-pixel margin on each side; a 240-pixel root gives a
        // 220-pixel window.
        if (App.root.width > 180) {
            width = App.root.width - 20;
        } else {
            width = App.root.width;
        }
        height = App.root.height;
        x = Viewport.centerX - width / 2;
        y = Viewport.centerY - height / 2;
        selectedIndex = 0;
        scrollIndex = 0;
        lineHeight = 29;
        padding = 5;
        // Leaves 80 pixels for the title, total and header lines plus one button height; a
        // 320-pixel height with 20-pixel buttons leaves 220.
        listHeight = height - 80 - Button.height;
        closeButton = new Button(Texts.back, -1, this);
        buttons.removeAllElements();
        buttons.append(closeButton);
        attachButtons(0, buttons);
        // total height of all rows that may be scrolled through
        int scrollRange = team.roster.count * lineHeight - listHeight + (padding << 1);
        // The range is all rows minus the visible height plus padding on both sides; 10 rows give
        // 290 - 220 + 10 = 80, and a list that fits gives zero or less.
        scrollBar = new ScrollBar(x + 10, y + 68, width - 20 - padding, listHeight, scrollRange, true);
        indicator.setBounds(x + width - 10, y + 69, listHeight);
        // Text is wrapped here, once per member, to the window width minus 70, and the result is
        // stored on the row.
        for (int i = 0; i < team.roster.members.count(); i++) {
            MemberRow row = (MemberRow) team.roster.members.itemAt(i);
            MemberInfo info = row;
            row.lines = Fonts.small.wrap(new StringBuffer(String.valueOf(info.name))
                    .append(" ")
                    .append(info.detail)
                    .toString(),
                    width - 70);
        }
    }

    public final void onAction(int id, int value) {
        switch (id) {
            case -1:
                App.root.show(Game.menu);
                return;
            case 0:
                // The team id is narrowed to a byte before it is sent.
                Client.getInstance().sendCommand((byte) team.id);
                break;
            default:
                break;
        }
    }

    public final void paint(Graphics g) {
        if (background != null) {
            background.paint(g);
        }
        Game.resetClip(g);
        int textX = x + 10;
        int textY = y + 38;
        Ui.drawWindow(g, x, y, width, height, 0);
        g.setColor(-805042);
        g.fillRect(x + 10, y + 16, width - 20, 16);
        Ui.drawText(g, Texts.title, x + width / 2, y + 18, 2, 6, 5);
        Fonts.bold.drawString(g,
                new StringBuffer(String.valueOf(Texts.totalLabel))
                .append(" ")
                .append(TextUtil.formatNumber(team.roster.total))
                .append(" ")
                .append(Texts.totalSuffix)
                .toString(), textX, textY, 0);
        Fonts.bold.drawString(g, Texts.listHeader, textX, textY + 14, 0);
        Ui.drawFrame(g, textX, textY + 30, width - 20 - padding, listHeight, (byte) 0, 4);
        Game.resetClip(g);
        // The clip limits drawing to the list rectangle, and the translation moves rows up by the
        // scroll offset, so rows outside the visible band are cut off.
        g.setClip(x + 10, y + 68, width - 20 - padding, listHeight);
        g.translate(0, -scrollBar.offset);
        paintRows(g, x + 10, y + 73);
        Game.resetClip(g);
        Game.resetClip(g);
        // The indicator is drawn only when the scroll bar has room to move.
        if (scrollBar.maxScroll > 0) {
            indicator.paint(g);
        }
        if (buttons != null) {
            for (int i = 0; i < buttons.count(); i++) {
                Button button = (Button) buttons.itemAt(i);
                button.paint(g, button.x, button.y);
            }
            return;
        }
    }

    private void paintRows(Graphics g, int rowX, int rowY) {
        if (team == null) {
            return;
        }
        // Each row is drawn lineHeight below the previous one, so row 3 starts 87 pixels below the
        // first.
        for (int i = 0; i < team.roster.count; i++) {
            ((MemberRow) team.roster.members.itemAt(i)).paint(g, rowX + padding, rowY);
            rowY += lineHeight;
        }
    }

    public final void update() {
        if (background != null) {
            background.update();
        }
        super.update();
        scrollBar.update();
        // This runs after scrollBar.update so that the indicator shows this frame's offset.
        indicator.setPosition(scrollBar.offset, scrollBar.maxScroll);
    }

    public final void handleInput() {
        if (buttons != null) {
            int count = buttons.count();
            if (Game.anyKeyPressed() && count > 0) {
                int previous = selectedIndex;
                if (Game.isKeyPressed(0)) {
                    selectedIndex--;
                    Game.consumeKey(0);
                } else if (Game.isKeyPressed(2)) {
                    selectedIndex++;
                    Game.consumeKey(2);
                }
                selectedIndex = Ui.clamp(selectedIndex, count - 1, false);
                // Focus flags are rewritten only when the selection actually moved, so exactly one
                // button ends up focused.
                if (previous != selectedIndex && Game.anyKeyPressed()) {
                    for (int i = 0; i < count; i++) {
                        Button button = (Button) buttons.itemAt(i);
                        if (i == selectedIndex) {
                            button.focused = true;
                        } else {
                            button.focused = false;
                        }
                    }
                }
            }
        }
        // The row cursor moves independently of button focus.
        int scrolled = 0;
        if (Game.isKeyPressed(1)) {
            scrollIndex--;
            Game.consumeKey(1);
            scrolled = 1;
        } else if (Game.isKeyPressed(3)) {
            scrollIndex++;
            Game.consumeKey(3);
            scrolled = 1;
        }
        if (scrolled != 0) {
            // With scrollIndex 4, lineHeight 29 and listHeight 220, the target offset is 5 * 29 -
            // 110 = 35.
            scrollIndex = Ui.clamp(scrollIndex, team.roster.count - 1, false);
            // keep the chosen row centred in the visible list
            scrollBar.scrollTo((scrollIndex + 1) * lineHeight - listHeight / 2);
        }
        // The key is released before the press, so one hold fires the button once; the bounds
        // check skips the press when the index is past the list.
        if (Game.keyHeld[5]) {
            Game.releaseKey(5);
            if (buttons != null && selectedIndex < buttons.count()) {
                ((Button) buttons.itemAt(selectedIndex)).press();
            }
        }
        finishInput();
    }

    public final void refresh() {
        super.refresh();
        // The scroll position and button states return to their initial values each time the
        // screen is refreshed.
        scrollBar.reset();
        if (buttons != null) {
            for (int i = 0; i < buttons.count(); i++) {
                ((Button) buttons.itemAt(i)).reset();
            }
            return;
        }
    }
}
