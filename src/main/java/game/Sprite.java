package game;

/**
 * Base of the animated effects, holding the static effect lists and the
 * abstract per-type update and draw logic.
 */
public abstract class Sprite {
    /** Running effects. */
    public static MenuList effects;
    /** Effects queued while they are not ready to run. */
    public static MenuList queued;
    public static MenuList active;
    public static MenuList retired;

    static {
        Static.regClass(66);
        cinitclone();
    }

    public static void cinitclone() {
        effects = new MenuList();
        queued = new MenuList();
        active = new MenuList();
        retired = new MenuList();
    }

    /**
     * Advances this effect by one tick.
     */
    public abstract void update();

    /**
     * Renders this effect to the given graphics context.
     *
     * @param g The graphics context to paint onto
     */
    public abstract void draw(ScaledGraphics g);

    /**
     * Drops all static effect lists.
     */
    public static void clears() {
        effects = null;
        queued = null;
        active = null;
        retired = null;
    }
}
