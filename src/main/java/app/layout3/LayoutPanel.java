/*
 * Shows a full-screen panel with a title, a total line, a note and a scrollable, clipped list of
 * the entries in PanelData, plus a single back button. The constructor sizes and centres the
 * panel, derives the scroll range from the row count, and wraps each entry's name and info text to
 * the list width. Each frame, update advances the ScrollView and moves the indicator to match, and
 * paint draws the list shifted by that offset. handleInput changes the selected button with keys 0
 * and 2 and the current row with keys 1 and 3, then scrolls so that row sits mid-view.
 */
package app.layout3;

public final class LayoutPanel extends BasePanel {
	private ScrollView scrollView;
	private PanelData data;
	private UiButton backButton;
	private ItemList buttons = new ItemList();
	private int selectedButton;
	private int currentRow = 0;
	private int viewHeight;
	private int padding;
	private ScrollIndicator scrollIndicator = new ScrollIndicator();

	public LayoutPanel(byte paramByte, PanelData data) {
		super(paramByte);
		this.data = data;
		// Screens wider than 180 get a 10-pixel margin on each side; for example, width 240 gives
		// a panel 220 wide.
		if (MainCanvas.instance.width > 180) {
			this.width = MainCanvas.instance.width - 20;
		} else {
			this.width = MainCanvas.instance.width;
		}
		this.height = MainCanvas.instance.height;
		// centre the panel on the screen
		this.x = ScreenMetrics.centerX - this.width / 2;
		this.y = ScreenMetrics.centerY - this.height / 2;
		this.selectedButton = 0;
		this.currentRow = 0;
		this.rowHeight = 29;
		this.padding = 5;
		// The list area leaves 80 pixels for the header and frame, plus room for one button row.
		this.viewHeight = this.height - 80 - UiButton.buttonHeight;
		this.backButton = new UiButton(Texts.back, -1, this);
		this.buttons.removeAllElements();
		this.buttons.append(this.backButton);
		setButtons(0, this.buttons);
		// height of all rows that does not fit into the visible area
		int scrollRange = data.list.size * this.rowHeight - this.viewHeight + (this.padding << 1);
		// Example: 10 rows of 29 in a 200-high view with padding 5 give 290 - 200 + 10 = 100. When
		// the rows fit, the range is zero or negative, and paint then hides the indicator.
		this.scrollView = new ScrollView(this.x + 10, this.y + 68, this.width - 20 - this.padding, this.viewHeight,
				scrollRange, true);
		this.scrollIndicator.setBounds(this.x + this.width - 10, this.y + 69, this.viewHeight);
		// Each entry's text is wrapped 70 pixels narrower than the panel and stored on the row for
		// drawing.
		for (int i = 0; i < data.list.entries.count(); i++) {
			EntryRow row = (EntryRow) data.list.entries.itemAt(i);
			Entry entry = row;
			row.lines = Fonts.listFont.wrap(
					new StringBuffer(String.valueOf(entry.name)).append(" ").append(entry.info).toString(),
					this.width - 70);
		}
	}

	/**
	 * Id -1 is the id given to the back button and returns to the previous screen; id 0 opens the
	 * screen stored in the panel data.
	 */
	public final void onAction(int id, int show) {
		switch (id) {
		case -1:
			MainCanvas.instance.setScreen(Game.previousScreen);
			return;
		case 0:
			Navigator.getInstance().open((byte) this.data.returnScreen);
			break;
		default:
			break;
		}
	}

	public final void paint(GfxContext g) {
		if (this.popup != null) {
			this.popup.paint(g);
		}
		Game.resetClip(g);
		int textX = this.x + 10;
		int textY = this.y + 38;
		UiUtil.drawFrame(g, this.x, this.y, this.width, this.height, 0);
		g.setColor(-805042);
		g.fillRect(this.x + 10, this.y + 16, this.width - 20, 16);
		UiUtil.drawTitle(g, Texts.title, this.x + this.width / 2, this.y + 18, 2, 6, 5);
		Fonts.textFont.drawString(g,
				new StringBuffer(String.valueOf(Texts.totalLabel)).append(" ")
						.append(TextFormat.number(this.data.list.total)).append(" ").append(Texts.totalUnit)
						.toString(),
				textX, textY, 0);
		Fonts.textFont.drawString(g, Texts.note, textX, textY + 14, 0);
		UiUtil.drawBox(g, textX, textY + 30, this.width - 20 - this.padding, this.viewHeight, (byte) 0, 4);
		Game.resetClip(g);
		// clip to the list area and shift by the current scroll offset
		g.setClip(this.x + 10, this.y + 68, this.width - 20 - this.padding, this.viewHeight);
		g.translate(0, -this.scrollView.offset);
		// The rows start 5 pixels below the clip top, matching the padding added to the scroll
		// range.
		paintEntries(g, this.x + 10, this.y + 73);
		Game.resetClip(g);
		Game.resetClip(g);
		if (this.scrollView.range > 0) {
			this.scrollIndicator.draw(g);
		}
		if (this.buttons != null) {
			for (int i = 0; i < this.buttons.count(); i++) {
				UiButton button = (UiButton) this.buttons.itemAt(i);
				button.render(g, button.x, button.y);
			}
		}
	}

	private void paintEntries(GfxContext g, int left, int top) {
		if (this.data == null) {
			return;
		}
		for (int i = 0; i < this.data.list.size; i++) {
			((EntryRow) this.data.list.entries.itemAt(i)).drawAt(g, left + this.padding, top);
			top += this.rowHeight;
		}
	}

	public final void update() {
		if (this.popup != null) {
			this.popup.update();
		}
		super.update();
		// The scroll is advanced before the indicator reads its offset, so both show the same
		// frame.
		this.scrollView.updateScroll();
		this.scrollIndicator.setPosition(this.scrollView.offset, this.scrollView.range);
	}

	public final void handleInput() {
		if (this.buttons != null) {
			int count = this.buttons.count();
			if (Game.usesKeys() && count > 0) {
				int previous = this.selectedButton;
				if (Game.isKeyPressed(0)) {
					this.selectedButton--;
					Game.consumeKey(0);
				} else if (Game.isKeyPressed(2)) {
					this.selectedButton++;
					Game.consumeKey(2);
				}
				this.selectedButton = UiUtil.limit(this.selectedButton, count - 1, false);
				// Selection flags are rewritten only when the index actually changed.
				if (previous != this.selectedButton && Game.usesKeys()) {
					for (int i = 0; i < count; i++) {
						UiButton button = (UiButton) this.buttons.itemAt(i);
						if (i == this.selectedButton) {
							button.selected = true;
						} else {
							button.selected = false;
						}
					}
				}
			}
		}
		boolean moved = false;
		if (Game.isKeyPressed(1)) {
			this.currentRow--;
			Game.consumeKey(1);
			moved = true;
		} else if (Game.isKeyPressed(3)) {
			this.currentRow++;
			Game.consumeKey(3);
			moved = true;
		}
		if (moved) {
			this.currentRow = UiUtil.limit(this.currentRow, this.data.list.size - 1, false);
			// keep the current row in the middle of the visible area
			this.scrollView.scrollTo((this.currentRow + 1) * this.rowHeight - this.viewHeight / 2);
		}
		if (Game.keyDown[5]) {
			// The key is cleared before activation, so one press fires the button only once.
			Game.clearKeyDown(5);
			if (this.buttons != null && this.selectedButton < this.buttons.count()) {
				((UiButton) this.buttons.itemAt(this.selectedButton)).activate();
			}
		}
		handlePointer();
	}

	public final void refresh() {
		super.refresh();
		// Refreshing returns the list to its start and clears each button's state.
		this.scrollView.resetScroll();
		if (this.buttons != null) {
			for (int i = 0; i < this.buttons.count(); i++) {
				((UiButton) this.buttons.itemAt(i)).resetState();
			}
		}
	}
}
