/*
 * Draws a framed item cell: the frame image first, then the base view's drawing, then the
 * decoration, each at the same x, y. drawContent puts a 20x20 icon from the current item at an
 * inset of 4 pixels, then draws the items strings to its right in the view's alignment.
 */
package app.layout3;

/**
 * 带字符串列表的道具栏。
 */
public final class ItemView extends BaseView{
    // 每项的内容
    public String []items = null;


    public int padding;
    public int offsetX;
    public int offsetY;


    public ItemView(String text, byte flags, short width, short height, byte align) {
        mText = text;
        mFlags = flags;
        mWidth = width;
        mHeight = height;
        mAlign = align;
    }

    public final void draw(Surface canvas, int x, int y, int mode) {
        canvas.drawImage(ItemPainter.FRAME, x, y, 3);
        super.draw(canvas, x, y, mode);
        drawDecoration(canvas, x, y);
    }

    public final void drawContent(Surface canvas, int x, int y) {
        final Item item;

        //
        // 绘制图标
        //

        if ((item = getItem()) != null && item.items != null) {
            canvas.drawItem(item.items, 0, 0, 20, 20, 0, x + 4, y + 4, 0);
        }

        //
        // 绘制字符串
        //

        if (items != null) {
            if (items.length == 1) {
                // A single string sits 4 pixels lower than the first of several; text starts at x
                // + 30, past the icon at x + 4 and 20 wide.
                ItemPainter.paint(canvas, items[0], x + 24 + 6, y + 4 + 4, 0, mAlign);
            } else {
                y += 4;
                for (int i = 0; i < items.length; i++) {
                    ItemPainter.paint(canvas, items[i], x + 24 + 6, y, 0, mAlign);
                    // Each further string is 13 pixels lower, so three strings land at y + 4, y +
                    // 17 and y + 30.
                    y += 13;
                }
            }
        }
    }
}
