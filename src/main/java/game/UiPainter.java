/*
 * Static drawing helpers for UI chrome drawn through ScaledGraphics: soft-key slots, the bottom
 * bar, tiled button frames, radio dots and bordered panels. The colour fields and bar height are
 * set by cinitclone when the class loads and zeroed by clears, so drawPanel and the fill helpers
 * paint with colour 0 after clears until cinitclone runs again. GameController.touchMode decides
 * the layout: the bottom bar is drawn only outside it, while panel corner ornaments and
 * icon-backed soft keys appear only inside it.
 */
package game;

import game.main.GameController;

import javax.microedition.lcdui.Image;

public final class UiPainter {
    /**
     * The fill used by drawPanel and fillPanel.
     */
    public static int panelColor;
    /**
     * The fill used by fillAccent.
     */
    public static int accentColor;
    public static int shadowColor;
    public static int highlightColor;
    public static int whiteColor;
    /**
     * Read only by drawBottomBar; drawSlots places its text from Screen.buttonHeight instead.
     */
    public static int barHeight;
    
    static {
        Static.regClass(42);
        cinitclone();
    }

    // Assigns the default colours and bar height; also called from the static initializer
    public static void cinitclone() {
        panelColor = 0x642200;
        accentColor = 0x923200;
        shadowColor = 0x3C1400;
        highlightColor = 0xE84F00;
        whiteColor = 0xFFFFFF;
        barHeight = 24;
    }
    
    public UiPainter() {
        int[] unused = { 15970400, -844109861, 2250052, 16374659, 15906669, 12931125, 3108954 };
    }

    /**
     * Draws the three soft-key slots. A null slot is skipped. Text y is height -
     * buttonHeight + 4 + textYOff; with height 320, buttonHeight 24 and the full layout, that is
     * 301.
     */
    public static void drawSlots(ScaledGraphics g, MenuItem left, MenuItem center, MenuItem right) {
        // Touch mode switches to the small font and moves text two pixels lower, with an offset of
        // 3 instead of 1.
        Fonts f = GameController.touchMode ? Fonts.smallFont : Fonts.font;
        
        int textYOff = GameController.touchMode ? 3 : 1;
        
        // Outside touch mode the labels are bare text at fixed x positions: 5 for left, centerX
        // for center and width - 5 for right.
        if (!GameController.touchMode) {
            if (left != null) {
                f.drawString(g, left.label, 5, GameController.height - Screen.buttonHeight + 5 - 1 + textYOff, 0);
            }
            if (center != null) {
                f.drawString(g, center.label, GameController.centerX, GameController.height - Screen.buttonHeight + 5 - 1 + textYOff, 2);
            }
            if (right != null) {
                // A right slot with an icon shows the icon in place of its label, placed at width
                // - 5, height - 11.
                if (right.icon != null) {
                    g.drawImage(right.icon, GameController.width - 5, GameController.height - 11, 10);
                } else {
                    f.drawString(g, right.label, GameController.width - 5, GameController.height - Screen.buttonHeight + 5 - 1 + textYOff, 1);
                }
            }
        } else {
            // Compact layout
            if (left != null && f.stringWidth(left.label) > 0) {
                // A slot with no size of its own gets the stock button, drawn at x 1 with its
                // label at x 35. It uses the active icon when Screen.hoveredButton is this slot's
                // position (0 left, 1 center, 2 right), otherwise the idle icon. A slot with a
                // size draws itself through render.
                if (left.width <= 0 || left.height <= 0) {
                    if (Screen.hoveredButton == 0) {
                        g.drawImage(GameData.activeIcon, 1, GameController.height - Screen.buttonHeight + 1, 0);
                    } else {
                        g.drawImage(GameData.idleIcon, 1, GameController.height - Screen.buttonHeight + 1, 0);
                    }
                    f.drawString(g, left.label, 35, GameController.height - Screen.buttonHeight + 5 - 1 + textYOff, 2);
                } else {
                    left.render(g);
                }
            }
            if (center != null && f.stringWidth(center.label) > 0) {
                if (center.width <= 0 || center.height <= 0) {
                    if (Screen.hoveredButton == 1) {
                        // The center stock button puts its icon at centerX - 35 and its label at
                        // centerX.
                        g.drawImage(GameData.activeIcon, GameController.centerX - 35, GameController.height - Screen.buttonHeight + 1, 0);
                    } else {
                        g.drawImage(GameData.idleIcon, GameController.centerX - 35, GameController.height - Screen.buttonHeight + 1, 0);
                    }
                    f.drawString(g, center.label, GameController.centerX, GameController.height - Screen.buttonHeight + 5 - 1 + textYOff, 2);
                } else {
                    center.render(g);
                }
            }
            if (right != null && f.stringWidth(right.label) > 0) {
                if (right.width <= 0 || right.height <= 0) {
                    if (Screen.hoveredButton == 2) {
                        // The right stock button puts its icon at width - 71 and its label at
                        // width - 35.
                        g.drawImage(GameData.activeIcon, GameController.width - 71, GameController.height - Screen.buttonHeight + 1, 0);
                    } else {
                        g.drawImage(GameData.idleIcon, GameController.width - 71, GameController.height - Screen.buttonHeight + 1, 0);
                    }
                    f.drawString(g, right.label, GameController.width - 35, GameController.height - Screen.buttonHeight + 5 - 1 + textYOff, 2);
                } else {
                    right.render(g);
                }
            }
        }
    }

    public static void drawBottomBar(ScaledGraphics g) {
        if (!GameController.touchMode) {
            g.setColor(0x000000);
            // With height 320 and barHeight 24, the black fill starts at y 296 and is 25 rows
            // tall, and the grey line below sits at y 297, one row into the bar.
            g.fillRect(0, GameController.height - barHeight, GameController.width, barHeight + 1);
            g.setColor(0x888888);
            g.fillRect(0, GameController.height - (barHeight - 1), GameController.width, 1);
        }
    }

    /**
     * Builds the frame from 29x27 tiles taken from one column of GameData.sheet. Focused frames
     * use the tiles at y 81 (left cap), 108 (middle) and 135 (right cap); unfocused frames use y
     * 0, 27 and 54.
     */
    public static void drawButtonFrame(ScaledGraphics g, boolean focused, int btnX, int btnY, int btnW, int btnH, int txtX, int txtY, String txt) {
        g.setColor(0x0);
        
        if (focused) {
            g.drawRegion(GameData.sheet, 0, 81, 29, 27, 0, btnX, btnY, 0);
            g.drawRegion(GameData.sheet, 0, 135, 29, 27, 0, btnX + btnW - 29, btnY, 0);
            // This middle tile sits flush against the right cap and covers the gap the loop leaves
            // when btnW - 58 is not a multiple of 29. For example, with btnW 100 the loop draws
            // one tile at btnX + 29, this tile starts at btnX + 42, and the right cap starts at
            // btnX + 71.
            g.drawRegion(GameData.sheet, 0, 108, 29, 27, 0, btnX + btnW - 58, btnY, 0);
            for (int i = 0; i < (btnW - 58) / 29; i++) {
                g.drawRegion(GameData.sheet, 0, 108, 29, 27, 0, btnX + 29 + i * 29, btnY, 0);
            }
        } else {
            g.drawRegion(GameData.sheet, 0, 0, 29, 27, 0, btnX, btnY, 0);
            g.drawRegion(GameData.sheet, 0, 54, 29, 27, 0, btnX + btnW - 29, btnY, 0);
            g.drawRegion(GameData.sheet, 0, 27, 29, 27, 0, btnX + btnW - 58, btnY, 0);
            for (int i = 0; i < (btnW - 58) / 29; i++) {
                g.drawRegion(GameData.sheet, 0, 27, 29, 27, 0, btnX + 29 + i * 29, btnY, 0);
            }
        }
        
        // The clip is narrowed to the inside of the button so long text is cut at the frame; this
        // method does not restore it afterwards.
        g.setClip(btnX + 3, btnY + 1, btnW - 4, btnH - 4);
        Fonts.font.drawString(g, txt, txtX, txtY, 0);
    }

    /**
     * Draws a 10x10 white box at (x, y). Focus adds a 14x14 brown square behind it, giving a
     * 2-pixel border, and a checked dot is a 6x6 brown square inset by 2.
     */
    public static void drawRadioDot(ScaledGraphics g, int x, int y, boolean checked, boolean focused) {
        if (focused) {
            g.setColor(0x93410a);
            g.fillRect(x - 2, y - 2, 14, 14);
        }
        g.setColor(0xffffff);
        g.fillRect(x, y, 10, 10);
        if (checked) {
            g.setColor(0x93410a);
            g.fillRect(x + 2, y + 2, 6, 6);
        }
    }

    public static void drawListBox(ScaledGraphics g, int x, int y, int w, int h, String[] items, Image background) {
        drawPanel(x, y, w, h, g);
        // The first line goes one font height above y + 20 and each next line one font height
        // lower, drawn at x + w / 2; with a font height of 14 the first line is at y + 6.
        int offsetY = y + 20 - Fonts.font.getHeight();
        for (int i = 0; i < items.length; i++) {
            Fonts.font.drawString(g, items[i], x + w / 2, offsetY, 2);
            offsetY += Fonts.font.getHeight();
        }
    }
    
    /**
     * The same border and touch-mode ornaments as drawPanel but without the fill, so whatever lies
     * under the panel stays visible.
     */
    public static void drawPanelOutline(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(0x000000);
        g.drawRect(x - 2, y - 2, w + 3, h + 3);
        g.setColor(0xd4d4d4);
        g.drawRect(x - 1, y - 1, w + 1, h + 1);
        g.setColor(0x574949);
        g.drawRect(x, y, w - 1, h - 1);
        if (GameController.touchMode) {
            g.drawImage(GameController.panelImages[0], x - 4, y - 3, 0x14);
            g.drawRegion(GameController.panelImages[0], 0, 0, GameController.spriteWidth, GameController.spriteHeight, 2, x + w + 4, y - 3, Anchors.topRight);
            g.drawRegion(GameController.panelImages[0], 0, 0, GameController.spriteWidth, GameController.spriteHeight, 1, x - 4, y + h + 3, Anchors.bottomLeft);
            g.drawRegion(GameController.panelImages[0], 0, 0, GameController.spriteWidth, GameController.spriteHeight, 3, x + w + 4, y + h + 3, Anchors.bottomRight);
            g.drawImage(GameController.panelImages[1], x + w / 2, y - 4, Anchors.topCenter);
        }
    }
    
    public static void drawPanel(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(panelColor);
        g.fillRect(x, y, w, h);
        g.setColor(0x000000);
        // Three nested rectangles form the border: black two pixels outside, light grey one pixel
        // outside, and dark grey on the panel's own edge.
        g.drawRect(x - 2, y - 2, w + 3, h + 3);
        g.setColor(0xd4d4d4);
        g.drawRect(x - 1, y - 1, w + 1, h + 1);
        g.setColor(0x574949);
        g.drawRect(x, y, w - 1, h - 1);
        // In touch mode panelImages[0] is drawn at all four corners, 4 pixels outside the sides
        // and 3 outside the top and bottom, with a different transform at each corner.
        // panelImages[1] is centred just above the top edge.
        if (GameController.touchMode) {
            g.drawImage(GameController.panelImages[0], x - 4, y - 3, 0x14);
            g.drawRegion(GameController.panelImages[0], 0, 0, GameController.spriteWidth, GameController.spriteHeight, 2, x + w + 4, y - 3, Anchors.topRight);
            g.drawRegion(GameController.panelImages[0], 0, 0, GameController.spriteWidth, GameController.spriteHeight, 1, x - 4, y + h + 3, Anchors.bottomLeft);
            g.drawRegion(GameController.panelImages[0], 0, 0, GameController.spriteWidth, GameController.spriteHeight, 3, x + w + 4, y + h + 3, Anchors.bottomRight);
            g.drawImage(GameController.panelImages[1], x + w / 2, y - 4, Anchors.topCenter);
        }
    }

    public static void fillPanel(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(panelColor);
        g.fillRect(x, y, w, h);
    }

    public static void fillAccent(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(accentColor);
        g.fillRect(x, y, w, h);
    }

    /**
     * Zeroes every colour and the bar height; only cinitclone gives them their values again.
     */
    public static void clears() {
        panelColor = 0;
        accentColor = 0;
        shadowColor = 0;
        highlightColor = 0;
        whiteColor = 0;
        barHeight = 0;
    }
}
