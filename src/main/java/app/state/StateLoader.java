/*
 * Loads a Source for the owning Controller on the calling thread, starting a progress thread
 * first, then a worker and an update thread once content and details are stored. A failed load
 * pauses, then reports through the static error handler unless cancelled was set meanwhile.
 */
package app.state;

public final class StateLoader
implements Runnable {
    private final String name;
    private final int position;
    final Controller owner;

    StateLoader(Controller owner, String name, int position) {
        this.owner = owner;
        this.name = name;
        this.position = position;
    }

    @Override
    public final void run() {
        // Reset here so a cancel from an earlier load cannot silence a failure of this one.
        Controller.cancelled = false;
        new Thread(new ProgressTask(this)).start();
        this.owner.loading = true;
        // Priority 1 is Thread.MIN_PRIORITY, applied to whichever thread runs this loader.
        Thread.currentThread().setPriority(1);
        this.owner.started = true;
        try {
            Controller.setSource(this.owner, new Source(name, position));
            Controller.setContent(this.owner, Controller.getSource(this.owner).load());
            this.owner.details = Controller.getSource(this.owner).getDetails();
            new Thread(Controller.createWorker(this.owner)).start();
            this.owner.updateThread = new Thread(new UpdateTask(this.owner));
            this.owner.updateThread.start();
            this.owner.startTime = System.currentTimeMillis();
            Controller.setCommand(this.owner, new Command((byte) -27));
            this.owner.loading = false;
            return;
        }
        catch (Exception e) {
            try {
                // The half-second pause gives a concurrent cancel time to set the flag before it
                // is read below.
                Thread.sleep(500L);
            }
            catch (InterruptedException interruptedException) {
            }
            // a cancelled load fails quietly; otherwise the error handler takes over
            if (Controller.cancelled) {
                return;
            }
            if (Controller.errorHandler != null) {
                this.owner.handleLoadError();
                Controller.errorHandler.handle();
            }
            return;
        }
    }
}
