/*
 * Places an actor sprite at a position and draws it, using the image of a newly built frame when
 * there is one, and otherwise falling back to an atlas region chosen from the render size.
 */
package app.render;

public final class ActorSprite extends ActorBase {
    
    public ActorSprite(short x, short y, int typ) {
        spriteOffset = (short) (y + typ);
        posX = x;
        posY = y;
        frameDelay = 9;
        // Type 1500 starts in state 6, and every other type starts in state 0.
        if (typ == 1500) {
            state = 6;
        } else {
            state = 0;
        }
    }
    
    public final void drawPart(DrawSurface g2d, int x, int y, int w, int h) {
        SpriteFrame f = createFrame();
        if (f != null && f.image != null) {
            g2d.drawFrame(f.image, x, y, 3);
        } else {
            Atlas.instance.drawRegion(
                    (RenderConfig.size % Atlas.instance.padding),
                    x, y, 0, 3, g2d);
        }
    }
    
    public final SpriteFrame createFrame() {
        return FrameFactory.build(posX, FrameFactory.sheet, (short) 4500);
    }
}
