import javax.microedition.lcdui.Image;

/**
 * Shared drawing helpers; colours and lineHeight are statics set by cinitclone and zeroed by
 * clears.
 */
public final class Ui {
    public static int colorDark;
    public static int colorMid;
    public static int colorDeep;
    public static int colorLight;
    public static int colorWhite;
    public static int lineHeight;

    static {
        Static.regClass(42);
        cinitclone();
    }

    public Ui() {
        int[] palette = {15970400, -844109861, 2250052, 16374659, 15906669, 12931125, 3108954};
    }

    public static void cinitclone() {
        colorDark = 6562304;
        colorMid = 9581056;
        colorDeep = 3937280;
        colorLight = 15224576;
        colorWhite = 16777215;
        lineHeight = 24;
    }

    /**
     * Draws up to three soft-key captions on the bottom bar and skips null keys.
     */
    public static void drawSlots(Canvas2 canvas, ItemSlot left, ItemSlot center, ItemSlot right) {
        Font font = main.Alerts.touchScreen ? Font.bigFont : Font.font;
        // Touch screens use the larger font and place captions 2 pixels lower.
        int offset = main.Alerts.touchScreen ? 3 : 1;
        // Without touch only plain captions are drawn: left at x 5, centre at centerX, right 5 in
        // from the edge. A right key with an icon shows the icon instead.
        if (!main.Alerts.touchScreen) {
            if (left != null) {
                font.drawString(canvas, left.caption, 5, (main.Alerts.screenHeight - Layout.barHeight) + 4 + offset, 0);
            }
            if (center != null) {
                font.drawString(canvas, center.caption, main.Alerts.centerX, (main.Alerts.screenHeight - Layout.barHeight) + 4 + offset, 2);
            }
            if (right == null) {
                return;
            }
            if (right.icon != null) {
                canvas.drawImage(right.icon, main.Alerts.screenWidth - 5, main.Alerts.screenHeight - 11, 10);
            } else {
                font.drawString(canvas, right.caption, main.Alerts.screenWidth - 5, (main.Alerts.screenHeight - Layout.barHeight) + 4 + offset, 1);
            }
        } else if (left != null && font.getWidth(left.caption) > 0) {
            // A key with no positive size gets the shared bar button, highlighted when
            // Layout.selectedKey is 0, 1 or 2 for that key; a sized key paints itself.
            if (left.width <= 0 || left.height <= 0) {
                if (Layout.selectedKey == 0) {
                    canvas.drawImage(Animator.buttonSelected, 1, (main.Alerts.screenHeight - Layout.barHeight) + 1, 0);
                } else {
                    canvas.drawImage(Animator.buttonImage, 1, (main.Alerts.screenHeight - Layout.barHeight) + 1, 0);
                }
                font.drawString(canvas, left.caption, 35, (main.Alerts.screenHeight - Layout.barHeight) + 4 + offset, 2);
            } else {
                left.paint(canvas);
            }
            if (center != null && font.getWidth(center.caption) > 0) {
                if (center.width <= 0 || center.height <= 0) {
                    if (Layout.selectedKey == 1) {
                        canvas.drawImage(Animator.buttonSelected, main.Alerts.centerX - 35, (main.Alerts.screenHeight - Layout.barHeight) + 1, 0);
                    } else {
                        canvas.drawImage(Animator.buttonImage, main.Alerts.centerX - 35, (main.Alerts.screenHeight - Layout.barHeight) + 1, 0);
                    }
                    font.drawString(canvas, center.caption, main.Alerts.centerX, (main.Alerts.screenHeight - Layout.barHeight) + 4 + offset, 2);
                } else {
                    center.paint(canvas);
                }
            }
            if (right != null && font.getWidth(right.caption) > 0) {
                if (right.width <= 0 || right.height <= 0) {
                    if (Layout.selectedKey == 2) {
                        // Example: a screenWidth of 240 puts the right button image at x 169, with
                        // its caption centred at 205.
                        canvas.drawImage(Animator.buttonSelected, (main.Alerts.screenWidth - 35) - 36, (main.Alerts.screenHeight - Layout.barHeight) + 1, 0);
                    } else {
                        canvas.drawImage(Animator.buttonImage, (main.Alerts.screenWidth - 35) - 36, (main.Alerts.screenHeight - Layout.barHeight) + 1, 0);
                    }
                    font.drawString(canvas, right.caption, main.Alerts.screenWidth - 35, (main.Alerts.screenHeight - Layout.barHeight) + 4 + offset, 2);
                    return;
                }
                right.paint(canvas);
            }
        } else if (center != null && font.getWidth(center.caption) > 0) {
            if (center.width <= 0 || center.height <= 0) {
                if (Layout.selectedKey == 1) {
                    canvas.drawImage(Animator.buttonSelected, main.Alerts.centerX - 35, (main.Alerts.screenHeight - Layout.barHeight) + 1, 0);
                } else {
                    canvas.drawImage(Animator.buttonImage, main.Alerts.centerX - 35, (main.Alerts.screenHeight - Layout.barHeight) + 1, 0);
                }
                font.drawString(canvas, center.caption, main.Alerts.centerX, (main.Alerts.screenHeight - Layout.barHeight) + 4 + offset, 2);
            } else {
                center.paint(canvas);
            }
            if (right != null && font.getWidth(right.caption) > 0) {
                if (right.width <= 0 || right.height <= 0) {
                    if (Layout.selectedKey == 2) {
                        canvas.drawImage(Animator.buttonSelected, (main.Alerts.screenWidth - 35) - 36, (main.Alerts.screenHeight - Layout.barHeight) + 1, 0);
                    } else {
                        canvas.drawImage(Animator.buttonImage, (main.Alerts.screenWidth - 35) - 36, (main.Alerts.screenHeight - Layout.barHeight) + 1, 0);
                    }
                    font.drawString(canvas, right.caption, main.Alerts.screenWidth - 35, (main.Alerts.screenHeight - Layout.barHeight) + 4 + offset, 2);
                } else {
                    right.paint(canvas);
                }
            }
        } else if (right != null && font.getWidth(right.caption) > 0) {
            if (right.width <= 0 || right.height <= 0) {
                if (Layout.selectedKey == 2) {
                    canvas.drawImage(Animator.buttonSelected, (main.Alerts.screenWidth - 35) - 36, (main.Alerts.screenHeight - Layout.barHeight) + 1, 0);
                } else {
                    canvas.drawImage(Animator.buttonImage, (main.Alerts.screenWidth - 35) - 36, (main.Alerts.screenHeight - Layout.barHeight) + 1, 0);
                }
                font.drawString(canvas, right.caption, main.Alerts.screenWidth - 35, (main.Alerts.screenHeight - Layout.barHeight) + 4 + offset, 2);
                return;
            }
            right.paint(canvas);
        }
    }

    /**
     * Draws along the bottom edge, without touch only. With lineHeight 24 the band starts 24 rows
     * up and runs one row past the bottom, and the line sits at screenHeight - 23.
     */
    public static void drawBottomBar(Canvas2 canvas) {
        if (!main.Alerts.touchScreen) {
            canvas.setColor(0);
            canvas.fillRect(0, main.Alerts.screenHeight - lineHeight, main.Alerts.screenWidth, lineHeight + 1);
            canvas.setColor(8947848);
            canvas.fillRect(0, main.Alerts.screenHeight - (lineHeight - 1), main.Alerts.screenWidth, 1);
        }
    }

    /**
     * Builds a tab from 29×27 slices of tabImage. Unselected uses the slices at y 0, 27 and 54,
     * selected those at 81, 108 and 135, for left cap, middle and right cap.
     */
    public static void drawTab(Canvas2 canvas, boolean selected, int x, int y, int width, int height, int textX, int textY, String text) {
        canvas.setColor(0);
        if (selected) {
            canvas.drawRegion(Animator.tabImage, 0, 81, 29, 27, 0, x, y, 0);
            canvas.drawRegion(Animator.tabImage, 0, 135, 29, 27, 0, (x + width) - 29, y, 0);
            canvas.drawRegion(Animator.tabImage, 0, 108, 29, 27, 0, (x + width) - 58, y, 0);
            // Example: width 120 tiles (120-58)/29 = 2 middle slices at x+29 and x+58. The extra
            // slice at x+62 covers the gap before the right cap at x+91.
            for (int i = 0; i < (width - 58) / 29; i++) {
                canvas.drawRegion(Animator.tabImage, 0, 108, 29, 27, 0, x + 29 + (i * 29), y, 0);
            }
        } else {
            canvas.drawRegion(Animator.tabImage, 0, 0, 29, 27, 0, x, y, 0);
            canvas.drawRegion(Animator.tabImage, 0, 54, 29, 27, 0, (x + width) - 29, y, 0);
            canvas.drawRegion(Animator.tabImage, 0, 27, 29, 27, 0, (x + width) - 58, y, 0);
            for (int i = 0; i < (width - 58) / 29; i++) {
                canvas.drawRegion(Animator.tabImage, 0, 27, 29, 27, 0, x + 29 + (i * 29), y, 0);
            }
        }
        // The clip stays set on return, so callers must reset it before drawing elsewhere.
        canvas.setClip(x + 3, y + 1, width - 4, height - 4);
        Font.font.drawString(canvas, text, textX, textY, 0);
    }

    /**
     * The box is 10×10. Focus adds a 2-pixel rim (14×14), and a check fills the inner 6×6.
     */
    public static void drawRadioButton(Canvas2 canvas, int x, int y, boolean checked, boolean focused) {
        if (focused) {
            canvas.setColor(9650442);
            canvas.fillRect(x - 2, y - 2, 14, 14);
        }
        canvas.setColor(16777215);
        canvas.fillRect(x, y, 10, 10);
        if (checked) {
            canvas.setColor(9650442);
            canvas.fillRect(x + 2, y + 2, 6, 6);
        }
    }

    public static void drawTextBox(Canvas2 canvas, int x, int y, int width, int height, String[] lines, Image image) {
        drawFrame(x, y, width, height, canvas);
        // The first line ends at y + 20 and the rest stack downward, centred on the box. An empty
        // array draws only the frame.
        int lineY = (y + 20) - Font.font.getHeight();
        for (int i = 0; i < lines.length; i++) {
            Font.font.drawString(canvas, lines[i], x + (width / 2), lineY, 2);
            lineY += Font.font.getHeight();
        }
    }

    /**
     * Fills, then draws three nested outlines from 2 pixels outside inward. Touch screens add one
     * corner image per corner, each with a different transform, plus a top-centre piece.
     */
    public static void drawFrame(int x, int y, int w, int h, Canvas2 canvas) {
        canvas.setColor(colorDark);
        canvas.fillRect(x, y, w, h);
        canvas.setColor(0);
        canvas.drawRect(x - 2, y - 2, w + 3, h + 3);
        canvas.setColor(13948116);
        canvas.drawRect(x - 1, y - 1, w + 1, h + 1);
        canvas.setColor(5720393);
        canvas.drawRect(x, y, w - 1, h - 1);
        if (main.Alerts.touchScreen) {
            canvas.drawImage(main.Alerts.frameImages[0], x - 4, y - 3, 20);
            canvas.drawRegion(main.Alerts.frameImages[0], 0, 0, main.Alerts.cornerWidth, main.Alerts.cornerHeight, 2, (x + w) + 4, y - 3, IconIds.topRight);
            canvas.drawRegion(main.Alerts.frameImages[0], 0, 0, main.Alerts.cornerWidth, main.Alerts.cornerHeight, 1, x - 4, (y + h) + 3, IconIds.bottomLeft);
            canvas.drawRegion(main.Alerts.frameImages[0], 0, 0, main.Alerts.cornerWidth, main.Alerts.cornerHeight, 3, (x + w) + 4, (y + h) + 3, IconIds.bottomRight);
            canvas.drawImage(main.Alerts.frameImages[1], x + (w / 2), y - 4, IconIds.topCenter);
        }
    }

    /**
     * Same outlines and touch decoration as drawFrame but without the fill; keep the two in step.
     */
    public static void drawBorder(int x, int y, int w, int h, Canvas2 canvas) {
        canvas.setColor(0);
        canvas.drawRect(x - 2, y - 2, w + 3, h + 3);
        canvas.setColor(13948116);
        canvas.drawRect(x - 1, y - 1, w + 1, h + 1);
        canvas.setColor(5720393);
        canvas.drawRect(x, y, w - 1, h - 1);
        if (main.Alerts.touchScreen) {
            canvas.drawImage(main.Alerts.frameImages[0], x - 4, y - 3, 20);
            canvas.drawRegion(main.Alerts.frameImages[0], 0, 0, main.Alerts.cornerWidth, main.Alerts.cornerHeight, 2, (x + w) + 4, y - 3, IconIds.topRight);
            canvas.drawRegion(main.Alerts.frameImages[0], 0, 0, main.Alerts.cornerWidth, main.Alerts.cornerHeight, 1, x - 4, (y + h) + 3, IconIds.bottomLeft);
            canvas.drawRegion(main.Alerts.frameImages[0], 0, 0, main.Alerts.cornerWidth, main.Alerts.cornerHeight, 3, (x + w) + 4, (y + h) + 3, IconIds.bottomRight);
            canvas.drawImage(main.Alerts.frameImages[1], x + (w / 2), y - 4, IconIds.topCenter);
        }
    }

    public static void fillDark(int x, int y, int w, int h, Canvas2 canvas) {
        canvas.setColor(colorDark);
        canvas.fillRect(x, y, w, h);
    }

    /**
     * This uses colorMid, not colorLight.
     */
    public static void fillMid(int x, int y, int w, int h, Canvas2 canvas) {
        canvas.setColor(colorMid);
        canvas.fillRect(x, y, w, h);
    }

    /**
     * Every colour and lineHeight stay 0 until cinitclone runs again.
     */
    public static void clears() {
        colorDark = 0;
        colorMid = 0;
        colorDeep = 0;
        colorLight = 0;
        colorWhite = 0;
        lineHeight = 0;
    }
}
