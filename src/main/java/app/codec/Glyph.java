package app.codec;

public final class Glyph extends Shape {

    public Glyph(short col, short row, short span, String name, byte visualMode) {
        originX = col;
        // Stores the row shifted by 500 in offsetY, which getOutline passes to Painter.paint; the
        // short cast wraps if the sum exceeds 32767.
        offsetY = (short) (row + 500);
        baseX = span;
        size = 102;
        label = name;
        this.name = label;
        this.visualMode = visualMode;
    }

    public final Outline getOutline() {
        return Painter.paint(offsetY, Painter.rightEdge, (short) 8000);
    }

    public static void drawPart(Canvas canvas, short shapeId, int partIdx, int x, int y, int lift, int mode) {
        // Indices of 100 and above draw an animated icon through Codec instead of a painted
        // outline; for example, partIdx 101 at blink 1 gives frame 3.
        if (partIdx >= 100) {
            // alternates between two frames every 6 ticks
            int blink = (Clock.ticks / 6) % 2;
            int frame = (partIdx - 100) * 2 + blink;
            int iconY = y + Codec.OFFSET - 57 - lift;
            int iconX = x + (mode == 2 ? 4 : -4);
            Codec.draw(frame, iconX, iconY, mode, 33, canvas);
            return;
        }
        Outline part = Painter.paint(shapeId, Painter.rightEdge, (short) 8000);
        // Draws nothing when the outline or its image is missing.
        if (part == null || part.image == null)
            return;
        // Mode 2 shifts the part right 11 pixels; other modes shift it left.
        int xShift = mode == 2 ? 11 : -11;
        // Cases 0 and 3 draw the same way, stretching the height by lift; any index not matched
        // here draws nothing.
        switch (partIdx) {
            case 3:
                canvas.draw(part.image, 0, 0, part.width, part.height + lift, mode, x, y + Codec.OFFSET, 33);
                break;
            case 0:
                canvas.draw(part.image, 0, 0, part.width, part.height + lift, mode, x, y + Codec.OFFSET, 33);
                break;
            case 1:
                canvas.draw(part.image, 0, 0, part.width, part.height, mode, x + xShift, y + Codec.OFFSET - 15 - lift, 33);
                break;
            case 2:
                // the image holds two frames stacked vertically
                int blink2 = (Clock.ticks / 6) % 2;
                int halfH = part.height / 2;
                // Copies one half of the image: blink2 0 takes the top half, and 1 starts at
                // halfH, so a height of 40 reads 20 rows from y 0 or y 20.
                canvas.draw(part.image, 0, halfH * blink2, part.width, part.height / 2, mode, x + xShift, y + Codec.OFFSET - 23 - lift, 33);
                break;
        }
    }

    public final Frame getFrame(byte variant) {
        Frame frame = new Frame();
        // Uses the standard backdrop only when both state and flag are zero.
        if (state == 0 && flag == 0) {
            frame.draw(Backdrops.standard);
        } else {
            frame.draw(Backdrops.alternate);
        }
        return frame;
    }
}
