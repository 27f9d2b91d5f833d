/*
 * Rebuilds this screen's menu from savedState and mode, creating styled MenuItem entries,
 * refilling itemList and choosing the default and, without pointer input, the focused entry.
 */
package state;

public final class StateUpdater extends BaseScreen {

    private void updateState() {
        backItem = new MenuItem(Labels.backText, 8, this);
        // Cleared before refilling so each call leaves only the entries built in this pass.
        itemList.removeAllElements();

        // Nothing saved yet: only the start entry is offered
        if (savedState == null) {
            startItem = new MenuItem(Labels.startText, 2, this);
            ItemStyles.apply(startItem, 0);
            itemList.add(startItem);
            if (!Settings.hasPointer) {
                selectedItem = startItem;
            }
            defaultItem = startItem;
            return;
        }
        // Mode 3 returns after building its three entries, before the two-entry layout below is
        // reached.
        if (mode == 3) {
            primaryItem = new MenuItem(Labels.primaryText, 3, this);
            ItemStyles.apply(primaryItem, 0);
            secondaryItem = new MenuItem(Labels.secondaryText, 6, this);
            ItemStyles.apply(secondaryItem, 1);
            tertiaryItem = new MenuItem(Labels.tertiaryText, 5, this);
            ItemStyles.apply(tertiaryItem, 1);
            return;
        }
        firstItem = new MenuItem(Labels.firstText, 0, this);
        ItemStyles.apply(firstItem, 0);
        secondItem = new MenuItem(Labels.secondText, 1, this);
        ItemStyles.apply(secondItem, 1);
        itemList.add(firstItem);
        itemList.add(secondItem);

        // Without pointer input, focus starts on the first entry and the second is kept as the
        // alternate.
        if (!Settings.hasPointer) {
            alternateItem = secondItem;
            selectedItem = firstItem;
        }
        lastItem = secondItem;
        defaultItem = firstItem;
    }

}
