/*
 * Holds application state in private fields and declares no methods of its own; the class is final
 * and extends BaseState.
 */
package app.state;

public final class AppStateHolder extends BaseState {

    private Store store;
    private Cache cache;
    private Registry registry;
    /**
     * Unlike store, cache and registry, which start null, these two stores are created with each
     * instance.
     */
    private Store storeBackup = new Store();
    private Store sessionStore = new Store();

    private Entry entryOne;
    private Entry entryTwo;
    private Entry entryThree;
    private Entry entryFour;
    private Entry entryFive;
    private Entry entrySix;
    private Entry entrySeven;

    private Option option;

}
