package game;

import game.main.GameController;

/**
 * A sprite effect that draws and animates through a list of sprite frames, either
 * attached to an entity target or positioned at a fixed world location.
 * Supports timed lifetimes and directional flipping.
 */
public final class Effect extends Sprite {
    /** The tile group containing the frame sequence for this effect. */
    private TileGroup animation;
    /** The current frame index being displayed. */
    private int frame = 0;
    /** The X position of the effect. */
    private int x;
    /** The Y position of the effect. */
    private int y;
    /** The horizontal flip direction (1 = normal, -1 = mirrored). */
    private int direction = 1;
    /** The entity this effect is bound to, if any. */
    private Entity target;
    /** Loops left to play before an untimed effect ends. */
    private short ticks;
    /** Wall-clock millisecond timestamp when this effect expires. */
    private long endTime = 0L;

    public Effect() {
    }

    public static void spawnAt(int animationId, int x, int y, int ticks) {
        Effect effect = new Effect();
        effect.animation = GameData.animations[animationId];
        effect.x = x;
        effect.y = y;
        effect.ticks = (short)ticks;
        effects.addElement(effect);
    }

    public static void spawnAtWithDirection(int animationId, int x, int y, int ticks, byte direction) {
        Effect effect = new Effect();
        effect.animation = GameData.animations[animationId];
        effect.x = x;
        effect.y = y;
        effect.ticks = (short)ticks;
        effect.direction = direction;
        effects.addElement(effect);
    }

    public static void spawnOnTarget(int animationId, Entity target, int ticks) {
        Effect effect = new Effect();
        effect.animation = GameData.animations[animationId];
        effect.target = target;
        effect.ticks = (short)ticks;
        effects.addElement(effect);
    }

    public static void spawnTimed(int animationId, Entity target, int seconds) {
        Effect effect = new Effect();
        effect.animation = GameData.animations[animationId];
        effect.target = target;
        effect.endTime = System.currentTimeMillis() + seconds * 1000;
        effects.addElement(effect);
    }

    public final void draw(ScaledGraphics g) {
        if (this.target != null) {
            this.x = this.target.x;
            this.y = this.target.y;
        }

        int drawX = this.x + this.animation.frames[this.frame].offsetX * this.direction;
        int drawY = this.y + this.animation.frames[this.frame].offsetY;
        if (GameController.isVisible(drawX, drawY)) {
            Renderer.drawImage(g, this.animation.frames[this.frame].imageId, drawX, drawY, this.direction == 1 ? 0 : 2, 3);
        }

    }

    public final void update() {
        if (this.endTime != 0L) {
            ++this.frame;
            if (this.frame >= this.animation.frames.length) {
                this.frame = 0;
            }

            if (System.currentTimeMillis() - this.endTime > 0L) {
                if (this.animation.id == 120) {
                    GameController.effectPlaying = false;
                }

                effects.removeElement(this);
            }
        } else {
            ++this.frame;
            if (this.frame >= this.animation.frames.length) {
                --this.ticks;
                if (this.ticks <= 0) {
                    if (this.animation.id == 120) {
                        GameController.effectPlaying = false;
                    }

                    effects.removeElement(this);
                } else {
                    this.frame = 0;
                }
            }
        }

        if (GameController.frameCount % 11 == 0 && this.target != null && this.target != Entity.getPlayer() && !GameData.entities.contains(this.target)) {
            effects.removeElement(this);
        }

    }
}
