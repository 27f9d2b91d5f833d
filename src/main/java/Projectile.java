/**
 * Mode 1 rises and then flies to a target actor; mode 2 is five particles drifting upward. Both
 * remove themselves from Animator.flyEffects.
 */
public final class Projectile {
    private int x;
    private int y;
    private int originX;
    private int originY;
    private int speed;
    private int lifetime;
    private int mode;
    private Actor target;
    private int[] xs;
    private int[] ys;
    private int[] dirs;

    public Projectile(int x, int y, Actor target) {
        speed = 1;
        mode = 1;
        this.x = x;
        this.y = y;
        originX = x;
        // The rise target is 20 plus MathUtil.random(40) above the start point.
        originY = y - (MathUtil.random(40) + 20);
        this.target = target;
    }

    public Projectile(int originX, int originY) {
        speed = 1;
        mode = 2;
        this.originX = originX;
        this.originY = originY;
        // Five particles start 10 above the origin within originX ± 20, with neighbours moving in
        // opposite directions.
        xs = new int[5];
        ys = new int[5];
        dirs = new int[5];
        lifetime = 300;
        for (int i = 0; i < xs.length; i++) {
            xs[i] = MathUtil.randomBetween(originX - 20, originX + 20);
            ys[i] = originY - 10;
            dirs[i] = i % 2 == 0 ? 1 : -1;
        }
    }

    public final void update() {
        if (mode == 1) {
            // Without a target, the effect is dropped on its first update.
            if (target == null) {
                Animator.flyEffects.removeElement(this);
            } else if (speed == 1) {
                // While rising it moves 2 up per tick with x wobbling +1, 0, -1, and lifetime
                // stays 100 until the chase starts.
                if (y > originY) {
                    y -= 2;
                    x += 1 - main.Alerts.tick % 3;
                } else {
                    speed = 2;
                }
                lifetime = 100;
            } else {
                lifetime--;
                // Only when both axes are 50 or more away does it take the slow 1/10 step;
                // otherwise it closes 1/4 of the gap. Integer division stalls under 4 pixels.
                if (MathUtil.abs(target.x - x) >= 50 && MathUtil.abs(target.y - y) >= 50) {
                    x += (target.x - x) / 10;
                    y += (target.y - y) / 10;
                } else {
                    x += (target.x - x) / 4;
                    y += (target.y - y) / 4;
                }
                // lifetime counts down from 100. At -1 it snaps to the target's middle, and at -6
                // it is removed, 106 chase ticks in all.
                if (lifetime < 0) {
                    x = target.x;
                    y = target.y - (target.height / 2);
                    if (lifetime < -5) {
                        Animator.flyEffects.removeElement(this);
                    }
                } else if (MathUtil.abs(target.x - x) < 10 && MathUtil.abs(target.y - y) < 10) {
                    Animator.flyEffects.removeElement(this);
                }
            }
        } else if (mode == 2) {
            for (int i = 0; i < xs.length; i++) {
                // Each particle rises tick % 5 pixels (0 to 4) and bounces between originX - 20
                // and originX + 20.
                ys[i] = ys[i] - (main.Alerts.tick % 5);
                if (dirs[i] == -1) {
                    xs[i] = xs[i] - 1;
                } else {
                    xs[i] = xs[i] + 1;
                }
                if (xs[i] <= originX - 20 || xs[i] >= originX + 20) {
                    dirs[i] = -dirs[i];
                }
                // The whole effect ends once any particle passes y 0, but the loop still finishes
                // this tick.
                if (ys[i] < 0) {
                    Animator.flyEffects.removeElement(this);
                }
            }
        }
    }

    public final void render(Canvas2 canvas) {
        if (mode == 1) {
            // Two frames alternate, and 3 of every 5 ticks use the second image.
            if (main.Alerts.tick % 5 > 2) {
                Draw.drawImage(canvas, 1433, x, y, 0, 3);
            } else {
                Draw.drawImage(canvas, 1434, x, y, 0, 3);
            }
        } else {
            for (int i = 0; i < xs.length; i++) {
                if (main.Alerts.tick % 5 > 2) {
                    Draw.drawImage(canvas, 1433, xs[i], ys[i], 0, 3);
                } else {
                    Draw.drawImage(canvas, 1434, xs[i], ys[i], 0, 3);
                }
            }
        }
    }
}
