package app.layout3;

public final class PageTrimmer extends PageTrimmerBase {

    // Walks the page registry from the end and counts the pages that still hold visible items;
    // empty slots and every page past the first 30 counted are removed. Once more than 30
    // pages have been counted, the pending work is flushed.
    private void trimPages() {
        int count = 0;
        for (int i = SortedPages.pageCount(); i >= 0; --i) {
            Page p;
            // After count reaches 31, every lower page is removed, visible or not; pages with no
            // visible items are kept until then.
            if ((p = SortedPages.pageAt(i)) != null && count <= 30) {
                if (p.visibleCount > 0) {
                    ++count;
                }
            } else {
                SortedPages.removePage(i);
            }
        }
        // True only once a 31st visible page has been counted.
        if (count > 30) {
            prepareTrim();
            if (pendingCount > 0) {
                applyPending(0, (byte)0);
            }
            finishTrim();
        }
    }
}
