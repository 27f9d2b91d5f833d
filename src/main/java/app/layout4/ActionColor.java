package app.layout4;

public final class ActionColor extends BaseShape {
    public ActionColor(short id, short spriteId, String text, String tooltip) {
        this.id = id;
        this.spriteId = spriteId;
        kind = 107;
        this.text = text;
        this.tooltip = tooltip;
        label = text;
    }

    @Override
    public final void draw(ShapeContext shape, int x, int y, int z) {
        bind(shape, x, y, z);
        Sprite sprite;

        // The sprite path needs both a cached sprite and a loaded image; if either is missing,
        // drawing falls through to the tile.
        if ((sprite = SpriteCache.get(spriteId)) != null
                && sprite.image != null) {
            drawSprite(shape, sprite, x, y);
            return;
        }

        // No usable sprite: draw a tile from the shared tile set instead.
        Renderer.Tiles.draw(Globals.tick % Renderer.Tiles.count, x, y, 0, 3, shape);
    }

    @Override
    public final Action getAction(byte fgColor) {
        Action action = new Action();

        new StringBuffer("getAction colorName ")
                .append(fgColor);

        // Only a fgColor of exactly 1 yields ACTIVE; every other value, including 0 and
        // negatives, yields INACTIVE.
        if (fgColor
                == 1) {
            action.setType(
                    Globals.ActionTypes.ACTIVE);
        } else {
            action.setType(
                    Globals.ActionTypes.INACTIVE);
        }
        return action;
    }
}
