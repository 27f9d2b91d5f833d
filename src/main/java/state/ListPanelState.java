package state;

public final class ListPanelState
    extends StateBase
{
    /**
     * Modes outside 0 to 6 leave stateCode at whatever value it already holds.
     */
    public ListPanelState(String label,
        Environment env,
        byte mode)
    {
        environment = env;
        title = label;
        cache = null;
        modeCode = mode;
        StateBase self = this;
        // Each mode selects its own state code
        if (modeCode
            == 0)
        {
            self.stateCode = 9;
        }
        else if (self.modeCode
            == 1)
        {
            self.stateCode = 10;
        }
        else if (self.modeCode
            == 2)
        {
            self.stateCode = 11;
        }
        else if (self.modeCode
            == 3)
        {
            self.stateCode = 7;
        }
        else if (self.modeCode
            == 4)
        {
            self.stateCode = 0;
        }
        else if (self.modeCode
            == 5)
        {
            self.stateCode = 12;
        }
        else if (self.modeCode
            == 6)
        {
            self.stateCode = 13;
        }
        // layoutTop is static, so this resets it for every StateBase instance, not just this one.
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
        // Centres the panel, e.g. scale 0, panelScale 800, width 400 gives 210.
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
        // With 10 rows, panel height 300 and padding 8: 440 - 300 + 24 = 164. With few rows the
        // range goes negative.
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
