package lib;

import java.util.Vector;

/**
 * A program's statics registry. Classes register their index when they load; a registry made for
 * a later run replays their initialisers, and clear() resets them when the run ends.
 */
public abstract class Stack {
    private final Vector classes;

    protected Stack(Vector classes) {
        this.classes = classes;
        // A class registers before its initialiser runs, so one that reads a class loaded after it
        // fails on the first pass and replays again once that class has. Classes loaded while
        // replaying register and initialise themselves.
        Vector failed = new Vector();
        int n = classes.size();
        for (int i = 0; i < n; i++) {
            try {
                cinitclones(((Integer) classes.elementAt(i)).intValue());
            } catch (RuntimeException e) {
                failed.addElement(classes.elementAt(i));
            }
        }
        for (int i = 0; i < failed.size(); i++) {
            cinitclones(((Integer) failed.elementAt(i)).intValue());
        }
    }

    public void clear() {
        for (int i = classes.size() - 1; i >= 0; i--) {
            clears(((Integer) classes.elementAt(i)).intValue());
        }
    }

    public abstract void cinitclones(int classIndex);

    public abstract void clears(int classIndex);
}
