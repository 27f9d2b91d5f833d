package state;

public final class StateTracker extends StateBase {

    /**
     * Prepares the tracker, then sets the state code to 0 and finishes if the
     * registry is ready, or to -1 otherwise.
     */
    public final void resetState() {
        // Runs before the readiness check, so both branches follow it.
        prepareState();

        if (StateRegistry.isReady()) {
            stateCode = 0;
            // stateCode is set first, so finishState already sees 0.
            finishState();
        }
        else {
            stateCode = -1;
        }
    }
}
