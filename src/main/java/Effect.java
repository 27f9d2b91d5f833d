public final class Effect {
    public ItemInfo info;
    public short kind;
    public int index;
    public int width;
    public int duration;
    public long startTime;
    public int offsetX;
    public int offsetY;
    public int speedX;
    public int speedY;
    public FormattedValue[] values;
    public boolean active = false;

    public final void render(int x, int y, Canvas2 canvas) {
        Draw.drawImage(canvas, info.iconId, x, y, 0, IconIds.center);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed < duration) {
            canvas.setColor(3355443);
            // While active, the colour alternates: three ticks of every six use the second shade.
            if (active && main.Alerts.tick % 6 > 2) {
                canvas.setColor(4473924);
            }
            // cooldown cover shrinks from the top as time passes
            int covered = (int) (elapsed * 18L / duration);
            canvas.fillRect(x - 9, (y - 9) + covered, 18, 18 - covered);
            return;
        }
        // active is cleared only when render runs after the cooldown; isActive does not touch it.
        active = false;
    }

    public final boolean isActive() {
        if (System.currentTimeMillis() - startTime < duration) {
            return true;
        }
        return false;
    }
}
