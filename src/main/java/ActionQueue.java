/**
 * Moves the player through a stored list of map points, one point per call to runNext, with calls
 * spaced at least one second apart. enqueue appends points and clearQueue empties them. runNext
 * visits the points in order and wraps back to the first after the last. On each wrap, if action
 * cycling is set up in ChipConfig, it first uses the next numbered action from a
 * semicolon-separated list at the player's position. cinitclone builds the empty queue when the
 * class loads; clears drops it, so cinitclone must run again before the queue is used.
 */
public final class ActionQueue {

    /**
     * Holds Coord3 points; runNext reads only their x and y.
     */
    public static ObjectList queue;
    /**
     * Position of the next point to visit; it goes back to 0 when it reaches the queue size.
     */
    private static int index;
    /**
     * Which entry of ChipConfig.actionList is used on the next wrap; it carries over between
     * wraps, so the entries take turns.
     */
    private static int optionIndex;
    /**
     * Time of the last move in milliseconds; starting at 0 lets the first call move at once.
     */
    private static long lastTime;

    static {
        // Registers the class with Static under 52 before cinitclone sets the starting state.
        Static.regClass(52);
        cinitclone();
    }

    public static void runNext() {
        if (!ActionQueue.queue.isEmpty()) {
            // Hold the queue while the player's current state is one of the selected types
            if (ChipConfig.keepMoving || ((Actor) Actor.getPlayer()).state == null ||
                    ((Actor) Actor.getPlayer()).state.status == 1 || ((Actor) Actor.getPlayer())
                    .state.status == 0 || ((Actor) Actor.getPlayer()).state.count == 0 ||
                    (((Actor) Actor.getPlayer()).state.type != 0 &&
                            (!ChipConfig.attackTypes[0] || ((Actor) Actor.getPlayer())
                                    .state.type != 1) && (!ChipConfig.attackTypes[1] ||
                            ((Actor) Actor.getPlayer()).state.type != 2) && (!ChipConfig
                            .attackTypes[2] || ((Actor) Actor.getPlayer()).state.type != 3))) {
                // Throttle: with lastTime 5000 and a call at 5600, the gap is 600 ms, so the call
                // returns without moving and index is unchanged.
                if (System.currentTimeMillis() - ActionQueue.lastTime < 1000L) {
                    return;
                }
                // With three points, successive calls visit 0, 1 and 2; the next call sees index
                // 3, resets it to 0 and, if cycling is on, runs one action before visiting point 0
                // again.
                if (ActionQueue.index >= ActionQueue.queue.size()) {
                    ActionQueue.index = 0;
                    if (ChipConfig.cycleActions && ChipConfig.actionList != null &&
                            ChipConfig.actionList.length() > 0) {
                        final String[] parts = Movement.split(ChipConfig.actionList, ";");
                        // Restarts the action list when it has run out; with "4;7" and optionIndex
                        // 2 the choice goes back to entry 0.
                        if (parts.length <= ActionQueue.optionIndex) {
                            ActionQueue.optionIndex = 0;
                        }
                        try {
                            // A non-numeric entry is skipped by the catch, but optionIndex still
                            // advances past it.
                            final int actionId = Integer.parseInt(parts[ActionQueue.optionIndex]);
                            // Only ids from 0 to 29 reach DisplayOptions.useAction; any other
                            // number is ignored.
                            if (actionId >= 0 && actionId <= 29) {
                                DisplayOptions.useAction(
                                        actionId,
                                        ((Actor) Actor.getPlayer()).x,
                                        Actor.getPlayer().y);
                            }
                        } catch (NumberFormatException ex) {
                        }
                        ++ActionQueue.optionIndex;
                    }
                }
                // The cast expects Coord3 elements, which is what enqueue adds.
                final Coord3 target = (Coord3) ActionQueue.queue.elementAt(ActionQueue.index);
                Movement.moveTo(target.x, target.y, 0);
                // The time is stamped after the move, so the next step waits a full second from
                // this one.
                ActionQueue.lastTime = System.currentTimeMillis();
                ++ActionQueue.index;
            }
        }
    }

    public static void enqueue(final int x, final int y) {
        // The third value is the ImageCache.currentId at the time the point is added.
        ActionQueue.queue.addElement(new Coord3(x, y,
                ImageCache.currentId));
    }

    /**
     * index and optionIndex are kept; once new points are added, index is reset only when it is at
     * or past the new size.
     */
    public static void clearQueue() {
        ActionQueue.queue.removeAllElements();
    }


    /**
     * Starts with a fresh empty queue and zeroed counters.
     */
    public static void cinitclone() {
        ActionQueue.queue = new ObjectList();
        ActionQueue.index = 0;
        ActionQueue.optionIndex = 0;
        ActionQueue.lastTime = 0L;
    }

    /**
     * After this the queue is null, so runNext, enqueue and clearQueue need cinitclone to run
     * first.
     */
    public static void clears() {
        ActionQueue.queue = null;
        ActionQueue.index = 0;
        ActionQueue.optionIndex = 0;
        ActionQueue.lastTime = 0L;
    }

}
