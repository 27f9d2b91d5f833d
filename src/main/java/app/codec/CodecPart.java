/*
 * Paints a tabbed list panel onto the given state, in this order: background, frame and inner box,
 * then a clipped tab strip, then the scroll bar and visible list rows, then the superclass layer.
 * Unselected tabs are half width, and the selected tab is full width and is drawn last so it sits
 * over its neighbours. Frame, tab and padding geometry comes from inherited fields, and the row
 * window is stored in firstRow and lastRow as it is drawn.
 */
package app.codec;

public class CodecPart extends BaseCodec {

    public void encodeBlock(CodecState state) {
        if (background != null) {
            background.encodeBlock(state);
        }
        Ui.reset(state);
        FramePainter.paint(state, frameX, frameY, frameWidth, frameHeight);
        BoxPainter.paint(state,
                innerX - padding,
                innerY - padding,
                innerWidth + (padding << 1),
                innerHeight + (padding << 1), (byte) 0, 4);
        // clip to the tab strip and shift it by the static offset
        state.setClip(frameX + tabHeight / 2,
                frameY,
                frameWidth - tabHeight,
                tabHeight + (padding << 1));
        state.translate(-CodecPart.innerY, 0);

        // tabs left of the selected one
        int tabX = innerX;
        // Each left tab sits one half-width further right. With tabWidth 80, tabs 0 and 1 start at
        // innerX and innerX+40.
        for (int i = 0; i < selectedTab && i < tabs.size(); i++) {
            Tab tab = (Tab) tabs.get(i);
            int style = 2;
            // flashing tabs alternate their style every four ticks
            if (tab.flashing && (tab.flashPhase + Ui.ticks) % 8 < 4) {
                style = 1;
            }
            BoxPainter.paint(state,
                    tabX,
                    frameY + tabHeight / 10 + padding / 2,
                    tabWidth / 2,
                    tabHeight / 5 << 2, (byte) 1, style);
            fonts.regular.draw(state,
                    tab.title,
                    tabX + 2,
                    frameY + tabHeight / 10 + padding / 2 + 2, 0);
            tabX += tabWidth / 2;
        }

        // tabs right of the selected one, drawn from the last one back
        for (int i = tabs.size() - 1; i > selectedTab && (i < tabs.size() && i >= 0); i--) {
            Tab tab = (Tab) tabs.get(i);
            int style = 2;
            if (tab.flashing && (tab.flashPhase + Ui.ticks) % 8 < 4) {
                style = 1;
            }
            BoxPainter.paint(state,
                    innerX + tabWidth / 2 + i * (tabWidth / 2),
                    frameY + tabHeight / 10 + padding / 2,
                    tabWidth / 2 + 1,
                    tabHeight / 5 << 2, (byte) 1, style);
            fonts.regular.draw(state,
                    tab.title,
                    innerX + tabWidth / 2 + i * (tabWidth / 2) + 4,
                    frameY + tabHeight / 10 + padding / 2 + 2, 0);
        }

        if (list != null) {
            // the selected tab is twice as wide and drawn on top
            BoxPainter.paint(state,
                    innerX + tabWidth / 2 * selectedTab,
                    frameY + tabHeight / 10 + padding / 2,
                    tabWidth,
                    tabHeight / 5 << 2, (byte) 1, 4);
            int titleIndent = 0;
            // Only the first tab shows the spinner, and its title is pushed 9 pixels right to make
            // room for it.
            if (selectedTab == 0) {
                Ui.updateIcon();
                titleIndent = 9;
                Icons.spinner.draw(Ui.iconMode == 0 ? Ui.iconFrame : 3,
                        innerX + tabWidth / 2 * selectedTab + 9,
                        frameY + tabHeight / 10 + padding / 2 + 2 + 5, 0, 3, state);
            }
            fonts.bold.draw(state,
                    list.title,
                    innerX + tabWidth / 2 * selectedTab + tabWidth / 2 + titleIndent,
                    frameY + tabHeight / 10 + padding / 2 + 2, 2);
            Ui.reset(state);
            if (list.scrollBar != null) {
                list.scrollBar.encodeBlock(state);
            }
            // Without a scroll bar, the clip height grows by padding+2. With one, it shrinks by
            // the bar's height, so rows stay off the bar.
            state.setClip(innerX - padding,
                    innerY - padding,
                    innerWidth + (padding << 1),
                    innerHeight - (list.scrollBar != null ? list.scrollBar.height : -padding) + 2);
            state.translate(0, -scroll.offset);

            // only the rows around the scrolled window are drawn
            firstRow = scroll.offset / Ui.lineHeight - 2;
            if (firstRow < 0) {
                firstRow = 0;
            }
            lastRow = firstRow + visibleRows;
            for (int row = firstRow; row <= lastRow; row++) {
                // Rows past the end of a short list are skipped rather than read.
                if (row < list.items.size() && row >= 0) {
                    ListItem item;
                    BoxPainter.rendererFor((item = (ListItem) list.items.get(row)).style)
                            .draw(state, item.text, innerX, innerY + row * Ui.lineHeight, 0);
                }
            }
        }
        super.encodeBlock(state);
        // The more indicator appears only when the list can actually scroll.
        if (list != null && scroll.maxOffset > 0) {
            list.moreIndicator.encodeBlock(state);
        }
    }
}
