/*
 * Page whose constructor passes one resource code into two base-class slots and reuses the title
 * as its page id; build loads its layout from the registry and yields null on failure.
 */
package app.layout3;

public final class ShortTitledPage extends LayoutPageBase
{
    public ShortTitledPage(short resourceCode, String title)
    {
        super((byte) 5, resourceCode, resourceCode, title, (byte) 0);
        this.navMode = 2;
        this.navLevel = 1;
        this.pageId = title;
    }

    public final void addItem(String firstLine, byte secondLine, byte thirdLine) {
        ItemList.addItem(new ItemEntry(0, firstLine, secondLine, thirdLine));
    }

    public final void addItem(Node container, int styleId, int fontId, int variant) {
        super.addItem(container, styleId, fontId, variant);
        configureItem(container, styleId, fontId);
    }

    public final LayoutResult build() {
        LayoutResult result = null;
        try { result = LayoutRegistry.load(layoutType, LayoutRegistry.backgroundType, (short)6000);
        } catch (Exception ex) { ex.printStackTrace(); }
        return result;
    }
}
