/*
 * Builds a list panel state by mapping a mode byte to a state code, setting the shared top offset
 * and row spacing, centring the panel horizontally and creating a scrolling layout sized to the
 * rows before syncing the cache and finishing layout.
 */
package state;

public final class ListPanelState
    extends StateBase
{
    public ListPanelState(String label,
        Environment env,
        byte mode)
    {
        environment = env;
        title = label;
        cache = null;
        // Modes outside 0 to 6 match no branch below and leave stateCode unchanged.
        modeCode = mode;
        // Each mode selects its own state code
        if (modeCode
            == 0)
        {
            stateCode = 9;
        }
        else if (modeCode
            == 1)
        {
            stateCode = 10;
        }
        else if (modeCode
            == 2)
        {
            stateCode = 11;
        }
        else if (modeCode
            == 3)
        {
            stateCode = 7;
        }
        else if (modeCode
            == 4)
        {
            stateCode = 0;
        }
        else if (modeCode
            == 5)
        {
            stateCode = 12;
        }
        else if (modeCode
            == 6)
        {
            stateCode = 13;
        }
        // layoutTop is static, so this value is shared by every StateBase instance; it becomes 32
        // when layoutReady is set.
        StateBase.layoutTop = 28;
        if (layoutReady)
        {
            StateBase.layoutTop = 32;
        }
        spacing = 44;
        int count = 0;
        if (cache
            != null)
        {
            count = cache.load();
        }
        // Centres the panel at half of panelScale past the environment scale, less half the panel
        // width, then shifts it 10 to the right.
        panelX = environment.scale
            + StateBase.panelScale
            / 2
            - panelWidth
            / 2
            + 10;
        // Height of all rows plus padding, less the panel height
        int scrollRange = count
            * spacing
            - panelHeight
            + padding
            * 3;
        layout = new Layout(panelX,
            panelY,
            panelWidth,
            panelHeight,
            scrollRange,
            true);
        syncCache();
        finishLayout();
    }

}
