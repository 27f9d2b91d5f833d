package app.codec2;

public final class ColorAction extends BaseAction
{
    public ColorAction(final short value, final short code, final String rawArgs, final String name)
    {
        // Parameter value is stored in field code and parameter code in field value, so
        // NodeTable.lookup in apply uses the second argument.
        this.code = value;
        this.value = code;
        type = 0x6b;
        this.name = rawArgs;
        altName = name;
        displayName = rawArgs;
    }

    public final void apply(final Target target, final int x, final int y, final int z) {
    	applyBase(target, x, y, z);        // delegate to base class first
        ActionNode chain;
        // Use the registered node for this value when it has a child
        if ((chain = NodeTable.lookup(value)) != null && chain.child != null) {
			// Returning skips the direct draw; a registered node with no child still falls through
			// to it.
			applyTo(target, chain, x, y );
            return;
        }
        
        // Fallback: draw directly
        Screen.renderer.drawNode(Globals.tick % Screen.renderer.period, x, y, 0, 3, target);
            
    }
    public final ColorChoice getAction(byte param) {
    	ColorChoice primary = new ColorChoice();
    	new StringBuffer().append("getAction colorName ").append(param);

        // Only param 1 picks highlight; every other value gets the normal colour.
        if(param == 1) {
            primary.setColor(Globals.colors.highlight);
        } else {
            primary.setColor(Globals.colors.normal);
        }
        return primary;
    }
}
