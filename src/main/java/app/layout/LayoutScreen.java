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
        // Screens wider than 180 px keep a 10 px margin on each side.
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
        // 80 px is left for the title, the labels and the list offset, plus the button row.
        listHeight = height - 80 - Button.height;
        closeButton = new Button(Texts.back, -1, this);
        buttons.removeAllElements();
        buttons.append(closeButton);
        attachButtons(0, buttons);
        // total height of all rows that may be scrolled through
        int i = team.roster.count * lineHeight - listHeight + (padding << 1);
        // This rectangle matches the frame and clip used in paint, so scrolling lines up with what
        // is drawn.
        scrollBar = new ScrollBar(x + 10, y + 68, width - 20 - padding, listHeight, i, true);
        indicator.setBounds(x + width - 10, y + 69, listHeight);
        // Each row's text is wrapped once, 70 px narrower than the screen, so paint does not wrap
        // it again.
        for (int i1 = 0; i1 < team.roster.members.count(); i1++) {
            MemberRow row = (MemberRow) team.roster.members.itemAt(i1);
            MemberInfo info = row;
            row.lines = Fonts.small.wrap(new StringBuffer(String.valueOf(info.name))
                    .append(" ")
                    .append(info.detail)
                    .toString(),
                    width - 70);
        }
    }

    public final void onAction(int i, int i1) {
        switch (i) {
            case -1:
                App.root.show(Game.menu);
                return;
            case 0:
                // The int id is cast to byte, so only its low 8 bits are sent.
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
        int i = x + 10;
        int i1 = y + 38;
        int i2 = i;
        Graphics g1 = g;
        LayoutScreen screen = this;
        Ui.drawWindow(g1, screen.x, screen.y, screen.width, screen.height, 0);
        g1.setColor(-805042);
        g1.fillRect(screen.x + 10, screen.y + 16, screen.width - 20, 16);
        Ui.drawText(g1, Texts.title, screen.x + screen.width / 2, screen.y + 18, 2, 6, 5);
        Fonts.bold.drawString(g1,
                new StringBuffer(String.valueOf(Texts.totalLabel))
                .append(" ")
                .append(TextUtil.formatNumber(screen.team.roster.total))
                .append(" ")
                .append(Texts.totalSuffix)
                .toString(), i2, i1, 0);
        Fonts.bold.drawString(g1, Texts.listHeader, i2, i1 + 14, 0);
        Ui.drawFrame(g1, i2, i1 + 30, screen.width - 20 - screen.padding, screen.listHeight, (byte) 0, 4);
        Graphics g2 = g;
        LayoutScreen screen1 = this;
        Game.resetClip(g2);
        // The clip hides rows scrolled outside the frame, and the translate shifts every row up by
        // the scroll offset.
        g2.setClip(screen1.x + 10, screen1.y + 68, screen1.width - 20 - screen1.padding, screen1.listHeight);
        g2.translate(0, -screen1.scrollBar.offset);
        // Rows start padding (5 px) below the frame top at y + 68.
        paintRows(g, x + 10, y + 73);
        Game.resetClip(g);
        Game.resetClip(g);
        if (scrollBar.maxScroll > 0) {
            indicator.paint(g);
        }
        if (buttons != null) {
            for (int i3 = 0; i3 < buttons.count(); i3++) {
                Button button;
                (button = (Button) buttons.itemAt(i3)).paint(g, button.x, button.y);
            }
            return;
        }
    }

    private void paintRows(Graphics g, int i, int i1) {
        if (team == null) {
            return;
        }
        for (int i2 = 0; i2 < team.roster.count; i2++) {
            ((MemberRow) team.roster.members.itemAt(i2)).paint(g, i + padding, i1);
            i1 += lineHeight;
        }
    }

    public final void update() {
        if (background != null) {
            background.update();
        }
        super.update();
        scrollBar.update();
        indicator.setPosition(scrollBar.offset, scrollBar.maxScroll);
    }

    public final void handleInput() {
        if (buttons != null) {
            int i = buttons.count();
            if (Game.anyKeyPressed() && i > 0) {
                int i1 = selectedIndex;
                // Keys 0 and 2 move focus between buttons, while keys 1 and 3 below scroll the
                // rows.
                if (Game.isKeyPressed(0)) {
                    selectedIndex--;
                    Game.consumeKey(0);
                } else if (Game.isKeyPressed(2)) {
                    selectedIndex++;
                    Game.consumeKey(2);
                }
                selectedIndex = Ui.clamp(selectedIndex, i - 1, false);
                // Focus flags change only when the selection actually moved.
                if (i1 != selectedIndex && Game.anyKeyPressed()) {
                    for (int i2 = 0; i2 < i; i2++) {
                        Button button = (Button) buttons.itemAt(i2);
                        if (i2 == selectedIndex) {
                            button.focused = true;
                        } else {
                            button.focused = false;
                        }
                    }
                }
            }
        }
        int i = 0;
        if (Game.isKeyPressed(1)) {
            scrollIndex--;
            Game.consumeKey(1);
            i = 1;
        } else if (Game.isKeyPressed(3)) {
            scrollIndex++;
            Game.consumeKey(3);
            i = 1;
        }
        if (i != 0) {
            scrollIndex = Ui.clamp(scrollIndex, team.roster.count - 1, false);
            // keep the chosen row centred in the visible list
            scrollBar.scrollTo((scrollIndex + 1) * lineHeight - listHeight / 2);
        }
        if (Game.keyHeld[5]) {
            // The key is released before the button acts.
            Game.releaseKey(5);
            if (buttons != null && selectedIndex < buttons.count()) {
                ((Button) buttons.itemAt(selectedIndex)).press();
            }
        }
        finishInput();
    }

    public final void refresh() {
        super.refresh();
        scrollBar.reset();
        if (buttons != null) {
            for (int i = 0; i < buttons.count(); i++) {
                ((Button) buttons.itemAt(i)).reset();
            }
            return;
        }
    }
}
