package app.layout2;

public final class ColorAction extends BaseAction
{
    public ColorAction(short code, short level, String title, String subtitle)
    {
        super.code = code;
        super.level = level;
        super.mask = 107;
        super.title = title;
        super.subtitle = subtitle;
        // The alias starts out equal to the title.
        super.alias = title;
    }

    public final void bind(Target target, int x, int y, int w)
    {
        // Measuring runs on both paths, before the child entry lookup.
        measure(target, x, y, w);
        ActionEntry action = ActionRegistry.findChild(level);
        if(action != null && action.binding != null)
        {
            bindEntry(target, action, x, y);
            return;
        } else
        {
            // No bound child entry: fall back to the shared row layout
            Layout.current.layoutRow(Settings.offset % Layout.current.columns, x, y, 0, 3, target);
            return;
        }
    }

    public final ColorSpec getAction(byte variant)
    {
        ColorSpec colorAction =  new ColorSpec();
        StringBuffer sb = new StringBuffer("getAction colorName ");
        sb.append(variant);
        // Only a variant of exactly 1 selects the highlight color. Every other value, zero
        // included, gets the normal color.
        if(variant == 1)
        {
            colorAction.setColor(Settings.colors.highlight);
        } else
        {
            colorAction.setColor(Settings.colors.normal);
        }
        return colorAction;
    }
}
