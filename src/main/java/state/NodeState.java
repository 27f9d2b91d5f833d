/*
 * Attaches a node to an owner, builds its child state from the owner's depth, and refreshes it.
 */
package state;

public final class NodeState extends BaseState {

    public final void attach(Owner owner) {
        int depth = 0;
        parent = owner;
        if (parent != null) {
            depth = parent.attach();
        }
        // Without an owner depth stays 0, giving 3 * STEP - OFFSET.
        int i = SCALE * depth - OFFSET + STEP * 3;
        child = new ChildState(labelA, labelB, labelC, OFFSET, i, true);
        refresh();
        if (this == NodeRegistry.ROOT) {
            attach();
            reset();
        }
    }

}
