package game;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The program's fonts, drawn with the device's MIDP fonts. Anchor 0 is left, 1 right, 2 centre.
 */
public final class Fonts {
    public static Fonts font;
    public static Fonts smallFont;
    public static Fonts labelFont;
    public static Fonts nameFont;
    public static Fonts defaultFont;
    public static int labelColor;
    private Font face;
    private int color;

    static {
        Static.regClass(15);
        cinitclone();
    }

    public static void cinitclone() {
        font = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM), 0xFFFFFF);
        smallFont = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xFFFFFF);
        labelFont = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xFFFFFF);
        nameFont = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM), 0xFFFF00);
        defaultFont = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xFFFFFF);
        labelColor = 0xFFCC66;
    }

    private Fonts(Font face, int color) {
        this.face = face;
        this.color = color;
    }

    public int getHeight() {
        return face.getHeight();
    }

    public int stringWidth(String s) {
        return face.stringWidth(s);
    }

    public void drawString(ScaledGraphics g, String s, int x, int y, int anchor) {
        drawString(g, s, x, y, anchor, color);
    }

    public void drawString(ScaledGraphics g, String s, int x, int y, int anchor, int rgb) {
        if (s == null) {
            return;
        }
        int align = anchor == 1 ? Graphics.RIGHT : anchor == 2 ? Graphics.HCENTER : Graphics.LEFT;
        g.graphics.setFont(face);
        g.graphics.setColor(rgb);
        g.graphics.drawString(s, x * ScaledGraphics.scale, y * ScaledGraphics.scale, Graphics.TOP | align);
    }

    /** Breaks the text into lines no wider than width, at spaces where it can and at new lines. */
    public MenuList wrapList(String text, int width) {
        MenuList lines = new MenuList();
        int start = 0;
        while (start <= text.length()) {
            int newline = text.indexOf('\n', start);
            String para = text.substring(start, newline < 0 ? text.length() : newline);
            while (stringWidth(para) > width) {
                int cut = para.length() > 1 ? para.length() - 1 : 1;
                while (cut > 1 && stringWidth(para.substring(0, cut)) > width) {
                    cut--;
                }
                int space = para.lastIndexOf(' ', cut);
                if (space > 0) {
                    cut = space;
                }
                lines.addElement(para.substring(0, cut));
                para = para.substring(space > 0 ? cut + 1 : cut);
            }
            lines.addElement(para);
            if (newline < 0) {
                break;
            }
            start = newline + 1;
        }
        return lines;
    }

    public String[] wrap(String text, int width) {
        MenuList lines = wrapList(text, width);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public static void clears() {
        font = null;
        smallFont = null;
        labelFont = null;
        nameFont = null;
        defaultFont = null;
        labelColor = 0;
    }
}
