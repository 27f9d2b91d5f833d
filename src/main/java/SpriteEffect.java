/**
 * Plays one sheet from Animator.sheets at a fixed point or on an actor, and removes itself from
 * Effect2.activeEffects when finished. The static spawn methods build an effect and add it to that
 * list. render draws the current frame and update advances it, looping the animation delay times
 * or, for spawnTimed, until its deadline passes.
 */
public final class SpriteEffect extends Effect2 {
    private SpriteSheet animation;
    private int frame;
    private int x;
    private int y;
    private int direction;
    private Actor target;
    private short delay;
    private long expiresAt;

    public SpriteEffect() {
        this.direction = 1;
        this.frame = 0;
        this.expiresAt = 0L;
    }

    public static void spawnAt(int index, int x, int y, int delay) {
        SpriteEffect effect = new SpriteEffect();
        effect.animation = Animator.sheets[index];
        effect.x = x;
        effect.y = y;
        effect.delay = (short) delay;
        Effect2.activeEffects.addElement(effect);
    }

    public static void spawnAtWithDirection(int index, int x, int y, int delay, byte direction) {
        SpriteEffect effect = new SpriteEffect();
        effect.animation = Animator.sheets[index];
        effect.x = x;
        effect.y = y;
        effect.delay = (short) delay;
        effect.direction = direction;
        Effect2.activeEffects.addElement(effect);
    }

    public static void spawnOnTarget(int index, Actor target, int delay) {
        SpriteEffect effect = new SpriteEffect();
        effect.animation = Animator.sheets[index];
        effect.target = target;
        effect.delay = (short) delay;
        Effect2.activeEffects.addElement(effect);
    }

    public static void spawnTimed(int index, Actor target, int seconds) {
        SpriteEffect effect = new SpriteEffect();
        effect.animation = Animator.sheets[index];
        effect.target = target;
        // expiresAt 0 marks an untimed effect. Any call here sets a real deadline, so even 0
        // seconds makes the effect timed; it ends at the first update in a later millisecond.
        effect.expiresAt = System.currentTimeMillis() + seconds * 1000;
        Effect2.activeEffects.addElement(effect);
    }

    public final void render(Canvas2 canvas) {
        if (target != null) {
            this.x = target.x;
            this.y = target.y;
        }
        // direction 1 keeps offsetX and -1 mirrors it; any value other than 1 draws with flag 2
        // instead of 0.
        int px = this.x + animation.frames[frame].offsetX * direction;
        int py = y + animation.frames[frame].offsetY;

        if (main.canvas.isOnScreen(px, py)) {
            Draw.drawImage(canvas, animation.frames[frame].imageId, px, py, ((direction == 1) ? 0 : 2), 3);
        }
    }

    public final void update() {
        if (expiresAt != 0L) {
            frame++;
            if (frame >= animation.frames.length) {
                frame = 0;
            }
            if (System.currentTimeMillis() - expiresAt > 0L) {
                // Ending sheet id 120 also clears the canvas's effectRunning flag.
                if (animation.id == 120) {
                    main.canvas.effectRunning = false;
                }
                Effect2.activeEffects.removeElement(this);
            }
        } else {
            frame++;
            // Untimed effects replay the animation until delay runs out
            if (frame >= animation.frames.length) {
                // delay counts whole passes: delay 3 plays the sheet three times, while 0 or 1
                // plays it once.
                delay--;
                if (delay <= 0) {
                    if (animation.id == 120) {
                        main.canvas.effectRunning = false;
                    }
                    Effect2.activeEffects.removeElement(this);
                } else {
                    frame = 0;
                }
            }
        }
        // Checked only on ticks divisible by 11: an effect on a non-player actor that has left
        // Animator.actors is removed, so it can outlive the actor by up to 10 ticks.
        if (main.canvas.tick % 11 == 0 && target != null && target != Actor.getPlayer() && !Animator.actors.contains(target)) {
            Effect2.activeEffects.removeElement(this);
        }
    }
}
