/*
 * Moves a camera point (currentX, currentY) toward the focus of an Entity, preferring its
 * focusActor over its focusObject and aiming a quarter of the focus height above its y. Each
 * update eases the point by a shifted fixed-point step, then either keeps following or zeroes all
 * state and releases the Viewport. render draws one of the viewport's arrow images at the point,
 * picked and transformed according to the direction from the point to the target. The three lookup
 * tables are static; cinitclone builds them and clears drops them.
 */
package game;

public final class CameraFollower {
    public int timer;
    public int currentX;
    public int currentY;
    private int targetX;
    private int targetY;
    private int velocityX;
    private int velocityY;
    private int fracX;
    private int fracY;
    private Entity target;
    private Viewport viewport;
    private static byte[] arrowFrames;
    private static int[] angleBounds;
    private static int[] transforms;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static void cinitclone() {
        // arrow frame index for each angle sector
        arrowFrames = new byte[] {0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0};
        // Sector boundaries compared against the atan2 result; the last range runs past 360, and
        // its sector 16 is folded back to 0.
        angleBounds = new int[] {0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370};
        // sprite transform for each angle sector
        transforms = new int[] {0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1};
    }

    public CameraFollower(Entity target, Viewport viewport) {
        timer = 0;
        this.target = target;
        this.viewport = viewport;
    }

    public final void update() {
        // With nothing to follow, all motion state is zeroed and the viewport is released, the
        // same way update ends.
        if (target.focusActor == null && target.focusObject == null) {
            target.focusActor = null;
            fracY = 0;
            fracX = 0;
            velocityY = 0;
            velocityX = 0;
            targetY = 0;
            targetX = 0;
            currentY = 0;
            currentX = 0;
            viewport.release();
            if (viewport.needsUpdate) {
                viewport.update();
            }
            return;
        }
        if (target.focusActor != null) {
            targetX = target.focusActor.x;
            targetY = target.focusActor.y - target.focusActor.height / 4;
        } else {
            if (target.focusObject != null) {
                targetX = target.focusObject.x;
                targetY = target.focusObject.y - target.focusObject.height / 4;
            }
        }
        int dx = targetX - currentX;
        int dy = targetY - currentY;
        int acceleration = 4;

        // The shift depends on the Manhattan distance: under 30 uses 2, under 60 uses 3, and
        // anything farther uses 4.
        if (TrigMath.abs(dx) + TrigMath.abs(dy) < 30) {
            acceleration = 2;
        } else if (TrigMath.abs(dx) + TrigMath.abs(dy) < 60) {
            acceleration = 3;
        }

        if (currentX != targetX) {
            // Within 4 units on an axis, the point snaps straight to the target.
            if (dx > 0 && dx < 5) {
                currentX = targetX;
            } else if (dx < 0 && dx > -5) {
                currentX = targetX;
            } else {
                // Fixed-point easing starting from fracX = 0: with dx = 100 and shift 4, velocity
                // is 400, the point moves 25 and fracX keeps 400 & 15 = 0; with dx = 20 and shift
                // 2, it moves 20 and lands on the target.
                velocityX = targetX - currentX << 2;
                fracX += velocityX;
                currentX += fracX >> acceleration;
                fracX &= 15;
            }
        }
        if (currentY != targetY) {
            if (dy > 0 && dy < 5) {
                currentY = targetY;
            } else if (dy < 0 && dy > -5) {
                currentY = targetY;
            } else {
                velocityY = targetY - currentY << 2;
                fracY += velocityY;
                currentY += fracY >> acceleration;
                fracY &= 15;
            }
        }

        // The stop box spans a quarter of the focus width and height on each side of the target.
        int minX = 0, maxX = 0, minY = 0, maxY = 0;
        if (target.focusActor != null) {
            minX = targetX - target.focusActor.width / 4;
            maxX = targetX + target.focusActor.width / 4;
            minY = targetY - target.focusActor.height / 4;
            maxY = targetY + target.focusActor.height / 4;
        } else if (target.focusObject != null) {
            minX = targetX - target.focusObject.width / 4;
            maxX = targetX + target.focusObject.width / 4;
            minY = targetY - target.focusObject.height / 4;
            maxY = targetY + target.focusObject.height / 4;
        }
        if (timer > 0) {
            timer--;
        }
        // Following continues only while timer is still nonzero after its decrement and the point
        // lies outside the box, so a timer of 0 ends following on the next update; otherwise
        // everything is reset below.
        if (timer != 0 && (currentX < minX || currentX > maxX || currentY < minY || currentY > maxY)) {
            return;
        }
        target.focusActor = null;
        fracY = 0;
        fracX = 0;
        velocityY = 0;
        velocityX = 0;
        targetY = 0;
        targetX = 0;
        currentY = 0;
        currentX = 0;
        viewport.release();
        if (viewport.needsUpdate) {
            viewport.update();
        }
    }

    public final void render(ScaledGraphics g) {
        int dx = targetX - currentX;
        int dy = targetY - currentY;
        // Direction from the point to the target, with y negated because screen y grows downward.
        int angle = TrigMath.atan2(dx, -dy);

        int i = 0;
        int sector = 0;
        // Boundaries match at both ends, so an exact boundary value picks the lower sector. For
        // example, 20 falls in [15, 37], which is sector 1, giving frame 1 and transform 0. An
        // angle outside every range leaves sector 0.
        while (i < angleBounds.length - 1) {
            if (angle >= angleBounds[i] && angle <= angleBounds[i + 1]) {
                sector = i;
                if (sector >= 16) sector = 0;
                break;
            }
            i++;
        }

        Renderer.drawImage(g, viewport.arrowImages[arrowFrames[sector]], currentX, currentY, transforms[sector], Anchors.arrowAnchor);
    }

    public static void clears() {
        arrowFrames = null;
        angleBounds = null;
        transforms = null;
    }
}
