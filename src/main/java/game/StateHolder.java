/*
 * Mutable holder of three public fields: index starts at -1 and changed starts at false.
 */
package game;

public final class StateHolder {
    public boolean active;
    public int index;
    public boolean changed;

    public StateHolder() {
        index = -1;
        changed = false;
    }
}
