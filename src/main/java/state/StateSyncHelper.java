package state;

/**
 * Stateful component helper that keeps the current target state in sync with its source.
 */
public final class StateSyncHelper extends BaseStateHolder {

    /**
     * Replaces the current target with the state looked up for the key, if both exist and differ,
     * and clears the dirty flag in that case.
     */
    public final void publishPending() {
        // No progress: target and dirty flag stay as they are.
        if (progress == null) {
            return;
        }
        PendingState pending;
        // Identity check: an equal but distinct state still replaces target; a null target stays
        // null here.
        if ((pending = (PendingState) progress.lookup(key)) != null
                && target != null
                && pending != target) {
            target = pending;
            dirty = false;
        }
    }

    /**
     * Clears the dirty flag, reloads the key for the current depth, re-reads the target state,
     * rebuilds the index when in mode 3 and resolves the target state.
     */
    private void resetAndRefresh() {
        if (progress == null) {
            return;
        }
        dirty = false;
        // Reload the key first; the lookup below reads the new value.
        key = StateLoader.load(key, progress.depth() - 1, false);
        target = (PendingState) progress.lookup(key);
        if (mode == 3) {
            rebuildIndex();
        }
        resolvedState = PendingState.resolve(target);
    }
}
