/**
 * Base for effects, each with its own update and render; four shared static lists hold effects.
 * cinitclone makes fresh lists and clears sets them to null, so adding an effect fails until
 * cinitclone runs again.
 */
public abstract class Effect2 {
    public static EntityList activeEffects;
    public static EntityList queuedEffects;
    public static EntityList finishedEffects;
    public static EntityList pausedEffects;

    static {
        Static.regClass(66);
        cinitclone();
    }

    public static void cinitclone() {
        activeEffects = new EntityList();
        queuedEffects = new EntityList();
        finishedEffects = new EntityList();
        pausedEffects = new EntityList();
    }

    public abstract void update();
    public abstract void render(Canvas2 graphics);

    public static void clears() {
        activeEffects = null;
        queuedEffects = null;
        finishedEffects = null;
        pausedEffects = null;
    }
}
