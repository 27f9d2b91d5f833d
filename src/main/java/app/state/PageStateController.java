/*
 * Rebuilds page state only when state is 3: it empties the owner's pending list, clears cached
 * bundles unless Pages.isEmpty, then applies bundles to the owner by controller.mode. The chosen
 * bundles are also recorded in the caches, pendingBundle and currentBundle.
 */
package app.state;

public final class PageStateController extends BasePageController {

    private void refresh() {
        if (state != 3) return;

        owner.pending.removeAllElements();

        if (!Pages.isEmpty) {
            cacheA = null;
            cacheB = null;
            cacheC = null;
        }
        // A null controller returns after the clearing steps, so nothing is applied.
        if (controller == null) {
            return;
        }

        if (controller.mode == 1) {
            owner.apply(pageData);
            if (!Pages.isEmpty) {
                cacheB = pageData;
            }
            pendingBundle = pageData;
        }

        // Modes 0, 3 and 4 share one path; mode 2 below repeats it without the variant 3 step.
        if (controller.mode == 0 ||
            controller.mode == 3 ||
            controller.mode == 4) {

            owner.apply(lastBundle);
            // Variant 3 also applies the next bundle on top of the last one.
            if (controller.variant == 3) {
                owner.apply(nextBundle);
            }

            if (!Pages.isEmpty) {
                if (controller.variant == 3) {
                    cacheB = nextBundle;
                }
                // cacheA always receives lastBundle here, whatever the variant.
                cacheA = lastBundle;
            }

            if (controller.variant == 3) {
                pendingBundle = nextBundle;
            }

            currentBundle = lastBundle;
        }

        if (controller.mode == 2) {
            owner.apply(lastBundle);
            if (!Pages.isEmpty) {
                cacheA = lastBundle;
            }
            currentBundle = lastBundle;
        }
    }
}
