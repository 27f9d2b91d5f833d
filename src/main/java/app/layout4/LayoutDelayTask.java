package app.layout4;

/**
 * Waits 20 seconds, then, if the host is ready, advances its view and resets the state flags.
 */
public final class LayoutDelayTask implements Runnable {
	
	private LayoutHost host;

	LayoutDelayTask(final LayoutHost host) {
		this.host = host;
	}
	
	public final void run() {
		try {
			// An interrupt ends the wait early, and the readiness check still runs.
			Thread.sleep(20000);
		} catch (final InterruptedException e) {
		}
		if (host.ready) {
			try {
				// Flags are reset even if advancing fails.
				LayoutPager.getView(host.container).advance();
			} catch (final Exception e) {
			}
			LayoutPager.delayElapsed = true;
			host.ready = false;
			host.pending = false;
			LayoutPager.active.refresh();
		}
	}
}
