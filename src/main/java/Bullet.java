public final class Bullet {
    private int posX;
    private int posY;
    private int velX;
    private int velY;
    private int animFrame;
    private int targetX;
    private int targetY;
    private int timer;
    private int state;
    private static int[] frameDelays;

    public final void update() {
        // States 1 to 3 are the arc phase; any other state, including 0 and 4, homes in on the
        // first character.
        if (state > 0 && state < 4) {
            posX += velX;
            posY += velY;
            // Gravity adds 2 to velY each tick, while velX decays toward the range -2..2.
            velY += 2;
            if (velX < -2) {
                velX++;
            }
            if (velX > 2) {
                velX--;
            }
            // This is an exact match, so the arc ends only if velY starts even and below 6;
            // otherwise it never ends.
            if (velY == 6) {
                if (state == 2) {
                    state = 0;
                } else {
                    state = 4;
                }
                // Leaving the arc aims at the target using timer 11 as the length, and the homing
                // phase then adds 1 per tick.
                timer = 11;
                velX = MathUtil.xComponent(MathUtil.angle(targetX - posX, targetY - posY), timer);
                velY = MathUtil.yComponent(MathUtil.angle(targetX - posX, targetY - posY), timer);
            }
        } else {
            // home in on the first character, speeding up each tick
            Actor target = (Actor) Animator.chars.elementAt(0);
            targetX = target.x;
            targetY = target.y - target.hitHalfHeight;
            posX += velX;
            posY += velY;
            timer++;
            velX = MathUtil.xComponent(MathUtil.angle(targetX - posX, targetY - posY), timer);
            velY = MathUtil.yComponent(MathUtil.angle(targetX - posX, targetY - posY), timer);
            animFrame++;
            // frameDelays[0] is 4, so animFrame cycles 0 to 3.
            if (animFrame == frameDelays[0]) {
                animFrame = 0;
            }
            // The hit test is strict on all four sides, so a bullet exactly on the box edge keeps
            // flying.
            if (posX < targetX + target.hitHalfWidth && posX > targetX - target.hitHalfWidth && posY < targetY + target.hitHalfHeight && posY > targetY - target.hitHalfHeight) {
                Animator.bullets.removeElement(this);
            }
        }
    }

    static {
        Static.regClass(40);
        cinitclone();
    }

    public static void cinitclone() {
        int[] baseDelays = {10, 5, 11};
        int[] altDelays = {10, 5, 11};
        frameDelays = new int[]{4, 1, 4};
    }

    /**
     * After this the homing branch throws until cinitclone runs again.
     */
    public static void clears() {
        frameDelays = null;
    }
}
