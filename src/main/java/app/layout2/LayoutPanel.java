/*
 * Shows a scrollable panel with a total line, a caption, a framed list of text entries taken from
 * the parent context's data, a scroll bar and a back button. The constructor sizes and centres the
 * panel from the view, registers the back button as the only component, and wraps each entry's
 * name and detail once, so painting only draws stored lines. Each frame, update reads keys: keys 0
 * and 2 move button focus, keys 1 and 3 move a row index that the list view scrolls to, and typed
 * key 5 activates the focused button. refresh advances the list view and ticks the buttons, while
 * paint clips to the list area and shifts it by the list's scroll offset before drawing entries.
 */
package app.layout2;

/**
 * LayoutPanel - Panel con una lista desplazable de entradas, su barra de
 * desplazamiento y los botones del panel.
 */
public final class LayoutPanel extends BasePanel {

    private ListView list;
    private ParentContext context;
    private Button backButton;
    private ComponentList components = new ComponentList();
    /** Índice del botón seleccionado. */
    private int selectedIndex;
    /** Fila de la lista a la que se ha desplazado el usuario. */
    private int scrollRow = 0;
    private int listHeight;
    private int padding;
    private ScrollBar scrollBar = new ScrollBar();

    public LayoutPanel(byte panelType, ParentContext ctx) {
        super(panelType);
        this.context = ctx;
        // Views wider than 180 leave a 10-pixel margin on each side; narrower views use the full
        // width. For example, a view width of 240 gives a panel width of 220, and x becomes
        // centerX - 110.
        if (AppMain.view.width > 180) {
            this.width = AppMain.view.width - 20;
        } else {
            this.width = AppMain.view.width;
        }
        this.height = AppMain.view.height;
        this.x = Screen.centerX - this.width / 2;
        this.y = Screen.centerY - this.height / 2;
        this.selectedIndex = 0;
        this.scrollRow = 0;
        this.itemHeight = 29;
        this.padding = 5;
        // The visible list height leaves room for the header above the list and the button row
        // below it. The list area starts at y + 68, which matches the frame that paint draws at
        // textY + 30.
        this.listHeight = this.height - 80 - Button.buttonHeight;
        // The back button is built with -1, which is the event code that onEvent handles by
        // returning to Engine.previousScreen.
        this.backButton = new Button(Resources.backLabel, -1, this);
        this.components.removeAllElements();
        this.components.append(this.backButton);
        registerComponents(0, this.components);
        // Altura del contenido que queda fuera de la zona visible de la lista
        int contentHeight = ctx.data.count * this.itemHeight - this.listHeight + (this.padding << 1);
        // Example: 10 entries with itemHeight 29, listHeight 200 and padding 5 give 290 - 200 + 10
        // = 100 as the content height passed to the list view.
        this.list = new ListView(this.x + 10, this.y + 68, this.width - 20 - this.padding,
                this.listHeight, contentHeight, true);
        this.scrollBar.setBounds(this.x + this.width - 10, this.y + 69, this.listHeight);
        // Wraps every item to the panel width minus 70 and stores the lines on the entry, so paint
        // never wraps text again.
        for (int i = 0; i < ctx.data.items.count(); i++) {
            WrappedEntry entry = (WrappedEntry) ctx.data.items.itemAt(i);
            entry.lines = Fonts.wrapFont.wrap(new StringBuffer(String.valueOf(entry.name))
                    .append(" ")
                    .append(entry.detail)
                    .toString(), this.width - 70);
        }
    }

    /**
     * Event -1 leaves the panel, and event 0 opens the controller for the context's type. Any
     * other code is ignored.
     */
    public final void onEvent(int eventType, int wParam) {
        switch (eventType) {
            case -1:
                AppMain.view.show(Engine.previousScreen);
                return;
            case 0:
                GameController.getInstance().open((byte) this.context.type);
                break;
            default:
                break;
        }
    }

    public final void paint(GraphicsContext g) {
        if (this.popup != null) {
            this.popup.paint(g);
        }
        Engine.resetClip(g);
        int textX = this.x + 10;
        int textY = this.y + 38;
        Ui.drawPanel(g, this.x, this.y, this.width, this.height, 0);
        g.setColor(-805042);
        g.fillRect(this.x + 10, this.y + 16, this.width - 20, 16);
        Ui.drawLabel(g, Resources.titleText, this.x + this.width / 2, this.y + 18, 2, 6, 5);
        Fonts.textFont.drawString(g, new StringBuffer(String.valueOf(Resources.totalPrefix))
                .append(" ")
                .append(TextFormat.format(this.context.data.total))
                .append(" ")
                .append(Resources.totalSuffix)
                .toString(), textX, textY, 0);
        Fonts.textFont.drawString(g, Resources.listCaption, textX, textY + 14, 0);
        Ui.drawFrame(g, textX, textY + 30, this.width - 20 - this.padding, this.listHeight, (byte) 0, 4);
        Engine.resetClip(g);
        // Recorta a la zona de la lista y aplica el desplazamiento actual
        g.setClip(this.x + 10, this.y + 68, this.width - 20 - this.padding, this.listHeight);
        // Translating by the negative scroll offset lets layoutItems use fixed positions. With
        // scrollY 58, the first two 29-pixel rows move above the clip and are hidden.
        g.translate(0, -this.list.scrollY);
        layoutItems(g, this.x + 10, this.y + 73);
        Engine.resetClip(g);
        Engine.resetClip(g);
        // The scroll bar appears only when the list view reports a positive maximum scroll.
        if (this.list.maxScroll > 0) {
            this.scrollBar.paint(g);
        }
        if (this.components != null) {
            for (int i = 0; i < this.components.count(); i++) {
                Button button = (Button) this.components.itemAt(i);
                button.paint(g, button.x, button.y);
            }
        }
    }

    /**
     * Entry i is drawn at baseY + 29 * i and indented by the padding. The method returns without
     * drawing when there is no context.
     */
    private void layoutItems(GraphicsContext g, int baseX, int baseY) {
        if (this.context == null) {
            return;
        }
        for (int i = 0; i < this.context.data.count; i++) {
            ((WrappedEntry) this.context.data.items.itemAt(i)).draw(g, baseX + this.padding, baseY);
            baseY += this.itemHeight;
        }
    }

    @Override
    public final void reset() {
        if (this.popup != null) {
            this.popup.reset();
        }
        super.reset();
        // The list is rewound first, so the scroll bar is synced with the reset scroll values.
        this.list.rewind();
        this.scrollBar.setPosition(this.list.scrollY, this.list.maxScroll);
    }

    public final void update() {
        if (this.components != null) {
            int count = this.components.count();
            if (Engine.hasKeyInput() && count > 0) {
                int previous = this.selectedIndex;
                if (Engine.isKeyDown(0)) {
                    this.selectedIndex--;
                    Engine.clearKey(0);
                } else if (Engine.isKeyDown(2)) {
                    this.selectedIndex++;
                    Engine.clearKey(2);
                }
                // Passes count - 1 as the upper bound. With only the back button, the index can
                // only settle on 0.
                this.selectedIndex = Ui.clampIndex(this.selectedIndex, count - 1, false);
                // Focus flags are rewritten only when the selection actually changed, leaving
                // exactly the selected button focused.
                if (previous != this.selectedIndex && Engine.hasKeyInput()) {
                    for (int i = 0; i < count; i++) {
                        Button button = (Button) this.components.itemAt(i);
                        if (i == this.selectedIndex) {
                            button.focused = true;
                        } else {
                            button.focused = false;
                        }
                    }
                }
            }
        }
        boolean scrolled = false;
        if (Engine.isKeyDown(1)) {
            this.scrollRow--;
            Engine.clearKey(1);
            scrolled = true;
        } else if (Engine.isKeyDown(3)) {
            this.scrollRow++;
            Engine.clearKey(3);
            scrolled = true;
        }
        if (scrolled) {
            // Example: row 3 with itemHeight 29 and listHeight 200 scrolls to 4 * 29 - 100 = 16.
            this.scrollRow = Ui.clampIndex(this.scrollRow, this.context.data.count - 1, false);
            // Centra la fila elegida en la zona visible
            this.list.scrollTo((this.scrollRow + 1) * this.itemHeight - this.listHeight / 2);
        }
        // The typed key is cleared before activation, and the bounds check keeps a stale index
        // from reaching itemAt.
        if (Engine.keyTyped[5]) {
            Engine.clearTyped(5);
            if (this.components != null && this.selectedIndex < this.components.count()) {
                ((Button) this.components.itemAt(this.selectedIndex)).activate();
            }
        }
        finishUpdate();
    }

    @Override
    public final void refresh() {
        super.refresh();
        // The list view is stepped on every refresh, separately from the key handling in update.
        this.list.step();
        if (this.components != null) {
            for (int i = 0; i < this.components.count(); i++) {
                ((Button) this.components.itemAt(i)).tick();
            }
        }
    }
}
