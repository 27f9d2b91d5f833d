/*
 * Maps integer command codes to actions on the current page, the shared page navigator and
 * application state. Codes that need a page do nothing when no page is set.
 */
package app.layout4;

public class PagePanel extends BaseLayout {

    // Routes each command code to the page, navigator and helper members it needs.
    public void dispatchCommand(int code, int extra) {
        // A code with no case of its own, such as 3, reaches the default branch and does nothing.
        switch (code) {
            case -1:
                if (page != null) {
                    PageNavigator.get().navigate(page.entry);
                    return;
                }
                break;
            case 0:
                reload();
                return;
            case 1:
                dismiss();
                return;
            case 2:
                // A pending action takes precedence and receives its own argument; only when there
                // is none is the current state started.
                if (pendingAction != null) {
                    pendingAction.execute(pendingAction.argument);
                    return;
                }
                app.layout4.AppState.current.start();
                return;
            case 4:
                if (page != null) {
                    app.layout4.PageLoader.load(page.target);
                    return;
                }
                break;
            case 5:
                if (page != null) {
                    // The target is opened first, and the current state is then attached to the
                    // same controller.
                    app.layout4.AppState.controller.open(page.target,
                            "", "", (byte) 0, true);
                    app.layout4.AppState.controller.attach(app.layout4.AppState.current);
                    return;
                }
                break;
            case 6:
                if (page != null) {
                    PageNavigator.get().navigateWithMode((byte) 0,
                            page.entry);
                    return;
                }
                break;
            // Code 100 dismisses just as code 1 does, ending via break instead of return.
            case 100:
                dismiss();
                break;
            default:
                break;
        }
    }
}
