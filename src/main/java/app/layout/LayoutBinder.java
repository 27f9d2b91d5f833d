package app.layout;

public class LayoutBinder {
	private Renderer renderer = RendererFactory.create();
	protected Config config;
	
	public final void render() {
		// Passes null unless setLevel has run first, since config starts unset.
		renderer.bind(config);
	}

	public final void setLevel(byte level) {
		this.config = new Config(level);
	}
	
}
