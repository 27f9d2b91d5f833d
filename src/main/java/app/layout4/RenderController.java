/*
 * Applies one settings object to whichever renderer setRenderMode last built.
 */
package app.layout4;

public class RenderController {

    private Settings settings = SettingsFactory.create();
    /**
     * Null until setRenderMode runs, so render before then passes null to apply.
     */
    protected Renderer renderer;

    public final void render() {
        settings.apply(renderer);
    }

    public final void setRenderMode(byte value) {
        this.renderer = new Renderer(value);
    }
    
}
