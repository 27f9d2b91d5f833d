package app.layout3;

// Navigator over a page list: moves the current index up or down on key input
// and settles on the nearest page with a positive depth.
public final class PathNavigator extends NodeBase {

    public final void rebuildPath() {
        int index = startIndex;

        // Flag 2 is checked first, so when both flags are set only the step toward a lower index
        // is taken; at either end the index stays put.
        if (InputState.flags[2]) {
            InputState.touch(2);
            if (index > 0) {
                index--;
            }
        } else if (InputState.flags[8]) {
            InputState.touch(8);
            if (index < pages.size() - 1) {
                index++;
            }
        }

        // With no move, the search and the token rebuild are skipped, but the base rebuild still
        // runs.
        if (index != startIndex) {
            Page found = null;
            if (index < startIndex) {
                for (int j = index; j >= 0; j--) {
                    found = (Page) pages.get(j);
                    if (found.depth > 0) {
                        startIndex = j;
                        break;
                    }
                }
            } else {
                for (int j = index; j < pages.size(); j++) {
                    found = (Page) pages.get(j);
                    if (found.depth > 0) {
                        startIndex = j;
                        break;
                    }
                }
            }
            // If no page with positive depth is found, startIndex and pending are unchanged.
            if (found != null && found.depth > 0) {
                pending = found;
            }
            currentTarget = null;

            if (Navigation.hasChildren()) {
                PathNavigator other = this;

                if (startIndex >= 0 && other.startIndex < other.pages.size()) {
                    // Walk back from the current page to pick up the enclosing entry of kind 1.
                    for (int k = other.startIndex; k >= 0; k--) {
                        Page candidate;
                        if ((candidate = (Page) other.pages.get(k)).depth > 0) {
                            if (candidate.kind < 0) {
                                break;
                            }
                            if (candidate.kind == 1) {
                                other.activeToken = new Token(candidate.key);
                                other.activeToken.label = candidate.label;
                                other.activeToken.weight = candidate.weight;
                                other.currentTarget = other.linkedTarget;
                                break;
                            }
                        }
                    }
                }
            }
            cleanUp();
        }

        super.rebuildPath();
    }
}
