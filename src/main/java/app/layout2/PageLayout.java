package app.layout2;

/**
 * A page that shows its default control, or a fallback frame when that
 * control has no content.
 */
public final class PageLayout extends BaseLayout {

    public PageLayout(short x, short y, int skin) {
        // Cast to short, so y plus skin above 32767 wraps to a negative limit.
        limit = (short) (y + skin);
        this.x = x;
        this.y = y;
        type = 9;
        // Only skin 1500 gives state 6; any other skin gives state 0.
        if (skin == 1500) {
            state = 6;
            return;
        }
        state = 0;
    }

    /**
         * Layout the page content.
         */
    public final void layoutPage(Surface surface, int pageX, int pageY,
                                    int columns, int rows) {
        // Check if there is a custom control
        final PageControl custom = defaultPage();
        // A null control or null content falls through to the fallback frame below.
        if (custom != null
            && custom.content != null) {
            surface.setContent(custom.content, pageX, pageY,
                              3);
            return;
        }

        // Otherwise draw the fallback frame for the current tick
        Placeholders.page.measure(Ticker.ticks % Placeholders.page.frameCount, pageX, pageY, 0, 3, surface);
    }

    /**
         * Create the default control.
         */
    public final PageControl defaultPage() {
        return PageControls.create(x, PageControls.spacer, (short) 4500);
    }

}
