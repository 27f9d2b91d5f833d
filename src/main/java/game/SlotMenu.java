/*
 * Shows a three-slot character picker: each filled slot draws a stacked figure from sprite layer
 * ids plus a name, a number and a description. Choosing a filled slot passes its name to
 * ActionSender.selectCharacter, while an empty one opens character creation. initSlots must run
 * before paint or useSelected, since it allocates the per-slot arrays they index. Keys move the
 * selection, the pointer selects by column, and a press inside the strip schedules use of the
 * selection five ticks later in onTick. Soft keys send events 1000 (use) and 1001 (exit) to
 * onEvent.
 */
package game;

import game.main.AngelChip;
import game.main.GameController;

public final class SlotMenu extends Screen implements EventHandler
{
    private static SlotMenu instance;
    private int slotWidth;
    private int slotHeight;
    private int gap;
    private int startX;
    private int startY;
    /**
     * Slot 0..2 that is highlighted and used, or -1 for none.
     */
    private int selectedIndex;
    /**
     * Each per-slot array is indexed 0..2 in step with names; a slot counts as filled when its
     * names entry is non-null.
     */
    public int[] bodyIds;
    public int[] secondLayerIds;
    public int[] thirdLayerIds;
    public int[] backLayerIds;
    public int[] infoValues;
    public String[] names;
    public String[] descriptions;
    public byte[] flags;
    private MenuItem confirmItem;
    /**
     * Ticks left before a pointer press uses the selected slot; 0 means nothing pending.
     */
    private int selectDelay;
    
    static {
        Static.regClass(31);
        cinitclone();
    }
    
    /**
     * Created lazily and kept until clears, so its layout comes from the screen size at first use.
     */
    public static SlotMenu getInstance() {
        if (SlotMenu.instance == null) {
            SlotMenu.instance = new SlotMenu();
        }
        return SlotMenu.instance;
    }
    
    /**
     * Replacing the arrays discards any earlier slot data. Touch starts with nothing selected so
     * no slot is highlighted before a tap, while keys start on the first slot.
     */
    public final void initSlots() {
        this.names = new String[3];
        this.bodyIds = new int[3];
        this.secondLayerIds = new int[3];
        this.thirdLayerIds = new int[3];
        this.backLayerIds = new int[3];
        this.infoValues = new int[3];
        this.descriptions = new String[3];
        this.flags = new byte[3];
        if (GameController.touchMode) {
            this.selectedIndex = -1;
        }
        else {
            this.selectedIndex = 0;
        }
        GameData.reset();
        GameData.load();
        Renderer.setup();
    }
    
    public SlotMenu() {
        // Default layout: 48 by 85 slots 7 apart (32 wide below 160 pixels), with startX centering
        // three bare slot widths and shifting left 5; width 176 gives (176 - 144) >> 1 = 16, minus
        // 5, so 11, and the strip spans 3 * 55 = 165 pixels, ending at 176.
        this.slotWidth = 48;
        this.slotHeight = 85;
        if (GameController.width < 160) {
            this.slotWidth = 32;
        }
        this.gap = 7;
        this.startX = (GameController.width - 3 * this.slotWidth >> 1) - 5;
        this.startY = GameController.bottomY - (this.slotHeight >> 1) + 10;
        // Wide touch screens use 74 by 110 slots 25 apart, shifted 20 left; width 360 gives startX
        // (360 - 222) >> 1 - 20 = 49. Below 320 the gap and shift drop to 6, so width 240 gives
        // startX 3.
        if (GameController.touchMode && GameController.width > 200) {
            this.slotWidth = 74;
            this.gap = 25;
            this.slotHeight = 110;
            this.startX = (GameController.width - 3 * this.slotWidth >> 1) - 20;
            this.startY = GameController.bottomY - (this.slotHeight >> 1);
            if (GameController.width < 320) {
                this.gap = 6;
                this.startX = (GameController.width - 3 * this.slotWidth >> 1) - 6;
            }
        }
        this.leftItem = null;
        // Confirm and the center item both send 1000 and exit sends 1001, with this screen as the
        // handler.
        this.confirmItem = new MenuItem(Constants.confirmLabel, this, 1000, null);
        this.centerItem = new MenuItem("", this, 1000, null);
        this.rightItem = new MenuItem(Constants.exitLabel, this, 1001, null);
        this.leftItem = this.confirmItem;
        // Touch mode keeps only the exit item, since taps on the slots do the choosing.
        if (GameController.touchMode) {
            this.centerItem = null;
            this.leftItem = null;
        }
        // Giving exit a non-zero position makes isActivated test its own box instead of the right
        // soft-key slot.
        if (GameController.touchMode && GameController.width >= 320) {
            this.rightItem.x = GameController.width / 2 + 88;
            this.rightItem.y = GameController.height - 26;
        }
    }
    
    private void useSelected() {
        // selectedIndex must be 0..2 here. A filled slot shows the sent message after handing over
        // its name; an empty one opens character creation.
        if (this.names[this.selectedIndex] != null) {
            ActionSender.getInstance().selectCharacter(this.names[this.selectedIndex]);
            GameController.showMessage(Constants.sentMessage);
            GameController.dirty = true;
        }
        else {
            CharacterCreateScreen.getInstance().show();
        }
    }
    
    public final void handleInput() {
        // Soft keys are processed first through Screen.handleInput. Key index 6 steps right and 4
        // steps left, each wrapping around the three slots.
        super.handleInput();
        if (GameController.keyDown[6]) {
            ++this.selectedIndex;
            if (this.selectedIndex >= 3) {
                this.selectedIndex = 0;
            }
        }
        if (GameController.keyDown[4]) {
            --this.selectedIndex;
            if (this.selectedIndex < 0) {
                this.selectedIndex = 2;
            }
        }
        // Hovering selects by column: with startX 11 and a pitch of 55, pointerX 120 gives (120 -
        // 11) / 55 = 1; the clamp bounds the column to 0..2.
        if (GameController.pointerOver && GameController.isPointerIn(this.startX, this.startY, 3 * (this.slotWidth + this.gap), this.slotHeight)) {
            int column = (GameController.pointerX - this.startX) / (this.slotWidth + this.gap);
            if (column > 2) {
                column = 2;
            }
            if (column < 0) {
                column = 0;
            }
            this.selectedIndex = column;
        }
        // A press inside the strip schedules use in 5 ticks; a press outside clears the selection,
        // which also cancels a pending use, since onTick needs a selection.
        if (GameController.pointerPressed) {
            if (GameController.isPointerIn(this.startX, this.startY, 3 * (this.slotWidth + this.gap), this.slotHeight)) {
                this.selectDelay = 5;
            }
            else {
                this.selectedIndex = -1;
            }
        }
        // Input is flushed and keys cleared at the end of each pass, as in show.
        GameController.flushInput();
        GameController.clearKeys();
    }
    
    public final void onTick() {
        // scrollX advances one per tick and wraps back to 100 after passing three screen widths
        // plus 100, which is 820 for width 240.
        ++GameData.scrollX;
        if (GameData.scrollX > GameController.width * 3 + 100) {
            GameData.scrollX = 100;
        }
        // On the tick the countdown reaches 0 the selected slot is used once; the count then stays
        // 0 until another press.
        if (this.selectDelay > 0) {
            --this.selectDelay;
            if (this.selectDelay == 0 && this.selectedIndex >= 0) {
                this.useSelected();
            }
        }
    }
    
    public final void show() {
        // The image cache is cleared and a collection requested before the base show switches
        // screens; the data size is printed to standard output.
        ImageCache.clear();
        System.out.println(new StringBuffer("Load data size: ").append(ServerConnection.getInstance().dataSize).toString());
        System.gc();
        super.show();
    }
    
    public final void paint(final ScaledGraphics g) {
        // Background first, then the three slot panels, the selected one in the accent fill, each
        // outlined.
        GameController.paintContent(g);
        for (int i = 0; i < 3; ++i) {
            if (this.selectedIndex == i) {
                UiPainter.fillAccent(this.startX + i * (this.slotWidth + this.gap), this.startY, this.slotWidth, this.slotHeight, g);
            }
            else {
                UiPainter.fillPanel(this.startX + i * (this.slotWidth + this.gap), this.startY, this.slotWidth, this.slotHeight, g);
            }
            UiPainter.drawPanelOutline(this.startX + i * (this.slotWidth + this.gap), this.startY, this.slotWidth, this.slotHeight, g);
        }
        for (int slot = 0; slot < 3; ++slot) {
            if (this.names[slot] != null) {
                // Each filled slot looks up four sprite layer groups by id in GameData.slots.
                SlotGroup bodyGroup = GameData.slots[this.bodyIds[slot]];
                final SlotGroup secondGroup = GameData.slots[this.secondLayerIds[slot]];
                final SlotGroup thirdGroup = GameData.slots[this.thirdLayerIds[slot]];
                final SlotGroup backGroup = GameData.slots[this.backLayerIds[slot]];
                // The body group is rebuilt by the player's createGroup when it has no slots
                // array, fewer than 8 slots, or any null slot or unloaded sprite; the other three
                // layers are drawn as stored.
                if (bodyGroup.slots != null && bodyGroup.slots.length >= 8) {
                    for (int k = 0; k < bodyGroup.slots.length; ++k) {
                        if (bodyGroup.slots[k] == null || !Renderer.isLoaded(bodyGroup.slots[k].spriteId)) {
                            bodyGroup = Entity.getPlayer().createGroup(this.bodyIds[slot]);
                            break;
                        }
                    }
                }
                else {
                    bodyGroup = Entity.getPlayer().createGroup(this.bodyIds[slot]);
                }
                // For startX 11, slot 1, pitch 55 and width 48 the center is 11 + 55 + 24 = 90.
                final int centerX = this.startX + slot * (this.slotWidth + this.gap) + this.slotWidth / 2;
                if (!GameController.touchMode) {
                    // Layers draw back, body, second, third, so later ones cover earlier ones. For
                    // layer L, Entity.offsets[0][L][0] picks the sprite slot, [1] is added to x
                    // and [2] subtracted from the baseline, and the sprite's own offsets are
                    // added; back uses L 3, the others 0, 1 and 2. Without touch the baseline sits
                    // 16 below the slot center.
                    final int baseLine = this.startY + this.slotHeight / 2 + 16;
                    Renderer.drawImage(g, backGroup.slots[Entity.offsets[0][3][0]].spriteId, centerX + Entity.offsets[0][3][1] + backGroup.slots[Entity.offsets[0][3][0]].offsetX, baseLine - Entity.offsets[0][3][2] + backGroup.slots[Entity.offsets[0][3][0]].offsetY, 0, 0);
                    Renderer.drawImage(g, bodyGroup.slots[Entity.offsets[0][0][0]].spriteId, centerX + Entity.offsets[0][0][1] + bodyGroup.slots[Entity.offsets[0][0][0]].offsetX, baseLine - Entity.offsets[0][0][2] + bodyGroup.slots[Entity.offsets[0][0][0]].offsetY, 0, 0);
                    Renderer.drawImage(g, secondGroup.slots[Entity.offsets[0][1][0]].spriteId, centerX + Entity.offsets[0][1][1] + secondGroup.slots[Entity.offsets[0][1][0]].offsetX, baseLine - Entity.offsets[0][1][2] + secondGroup.slots[Entity.offsets[0][1][0]].offsetY, 0, 0);
                    Renderer.drawImage(g, thirdGroup.slots[Entity.offsets[0][2][0]].spriteId, centerX + Entity.offsets[0][2][1] + thirdGroup.slots[Entity.offsets[0][2][0]].offsetX, baseLine - Entity.offsets[0][2][2] + thirdGroup.slots[Entity.offsets[0][2][0]].offsetY, 0, 0);
                    // Only the selected slot's name, number and description show, centered on the
                    // screen above the strip.
                    if (this.selectedIndex == slot) {
                        Fonts.font.drawString(g, new StringBuffer(String.valueOf(Constants.slotLabels[0])).append(": ").append(this.names[slot]).toString(), GameController.centerX, this.startY - 45, 2);
                        Fonts.labelFont.drawString(g, new StringBuffer(String.valueOf(Constants.slotLabels[1])).append(": ").append(this.infoValues[slot]).toString(), GameController.centerX, this.startY - 28, 2, Fonts.labelColor);
                        Fonts.labelFont.drawString(g, this.descriptions[slot], GameController.centerX, this.startY - 16, 2, Fonts.labelColor);
                    }
                }
                else {
                    // On touch the baseline sits 5 above the center and each slot labels itself
                    // below the figure.
                    final int baseLine = this.startY + this.slotHeight / 2 - 5;
                    Renderer.drawImage(g, backGroup.slots[Entity.offsets[0][3][0]].spriteId, centerX + Entity.offsets[0][3][1] + backGroup.slots[Entity.offsets[0][3][0]].offsetX, baseLine - Entity.offsets[0][3][2] + backGroup.slots[Entity.offsets[0][3][0]].offsetY, 0, 0);
                    Renderer.drawImage(g, bodyGroup.slots[Entity.offsets[0][0][0]].spriteId, centerX + Entity.offsets[0][0][1] + bodyGroup.slots[Entity.offsets[0][0][0]].offsetX, baseLine - Entity.offsets[0][0][2] + bodyGroup.slots[Entity.offsets[0][0][0]].offsetY, 0, 0);
                    Renderer.drawImage(g, secondGroup.slots[Entity.offsets[0][1][0]].spriteId, centerX + Entity.offsets[0][1][1] + secondGroup.slots[Entity.offsets[0][1][0]].offsetX, baseLine - Entity.offsets[0][1][2] + secondGroup.slots[Entity.offsets[0][1][0]].offsetY, 0, 0);
                    Renderer.drawImage(g, thirdGroup.slots[Entity.offsets[0][2][0]].spriteId, centerX + Entity.offsets[0][2][1] + thirdGroup.slots[Entity.offsets[0][2][0]].offsetX, baseLine - Entity.offsets[0][2][2] + thirdGroup.slots[Entity.offsets[0][2][0]].offsetY, 0, 0);
                    Fonts.font.drawString(g, this.names[slot], centerX, this.startY + this.slotHeight / 2 + 5, 2);
                    Fonts.labelFont.drawString(g, new StringBuffer(String.valueOf(Constants.slotLabels[1])).append(": ").append(this.infoValues[slot]).toString(), centerX, this.startY + this.slotHeight / 2 + 22, 2);
                    // Descriptions are left out on screens 200 pixels wide or less.
                    if (GameController.width > 200) {
                        Fonts.labelFont.drawString(g, this.descriptions[slot], centerX, this.startY + this.slotHeight / 2 + 34, 2);
                    }
                }
            }
        }
        // The base paint adds the bottom bar over the slots.
        super.paint(g);
    }
    
    public final void onEvent(final int id, final Object data) {
        // 1000 uses the selected slot; 1001 flushes the server connection before exiting the
        // application; other ids are ignored.
        switch (id) {
            case 1000: {
                this.useSelected();
                return;
            }
            case 1001: {
                ServerConnection.getInstance().flush();
                AngelChip.instance.exit();
                break;
            }
            default: {
                break;
            }
        }
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
        // The next getInstance builds a new menu with fresh layout and no slot arrays until
        // initSlots runs.
        SlotMenu.instance = null;
    }
}
