/*
 * Runs on its own thread to set up a Host: it starts a Watcher, feeds a Decoder built from name
 * and index through Host's prepare, resolve and attach steps, then starts two more threads and
 * records the start time. On failure it waits, then may cancel the host and shut down the active
 * client.
 */
package app.layout3;

public final class Loader implements Runnable
{
	private final String name;

	final Host host;

	private final int index;

	Loader(Host host, String name, int index)
	{
		this.host = host;
		this.name = name;
		this.index = index;
	}

	public final void run()
	{
		Host.loading = false;
		new Thread(new Watcher(this)).start();
		host.started = true;
		Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
		host.ready = true; 
		try
		{
			Loader loader = this;
			Host.prepare(host, new Decoder(name, index));
			Host.attach(loader.host, Host.resolve(loader.host).finish());
			loader.host.handle = Host.resolve(loader.host).close();
			new Thread(Host.wrap(loader.host)).start();
			loader.host.worker = new Thread(new Writer(loader.host));
			loader.host.worker.start();
			loader.host.begin = System.currentTimeMillis();
			Host.track(loader.host, new Marker((byte) -27));
			loader.host.started = false;
			return;
		}
		catch (Exception exception)
		{
			try
			{
				Thread.sleep(500L);
			}
			catch (InterruptedException _ex)
			{
			}
			// Host.loading was cleared at the start of run, so true here means it was set again
			// during the sleep, and the failure is then dropped.
			if (Host.loading)
				return;
			// Loading failed: cancel this host and shut down the active session
			if (Host.active != null)
			{
				host.cancel();
				Host.active.client.shutdown();
				return;
			}
		}
	}
}
