/*
 * Holds a session's state as public fields on top of StateBase, with defaults set at construction
 * and no behaviour of its own.
 */
package app.state;

public class SessionState extends StateBase {
    public String label = "";
    public int revision = 0;
    /**
     * Each instance gets its own new store, while cache starts null until something assigns it.
     */
    public StateStore store = new StateStore();
    public LayoutModel model;
    public ResourceMap resources;
    private int flags = 0;
    public int size = 5;
    public int offset = 0;
    public int count;
    public StateStore cache;
    public String description = "";
    /**
     * All seven decorations start null, so callers must check them before use.
     */
    public Decoration margin;
    public Decoration padding;
    public Decoration border;
    public Decoration shadow;
    public Decoration glow;
    public Decoration tint;
    public Decoration outline;
    public int index;
    public boolean enabled = false;
    public boolean visible = false;

}
