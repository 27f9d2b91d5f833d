package app.layout2;

public final class LayoutSelector {
    public Header header;
    public Footer footer;

    public final void select(Header header) {
        this.header = header;
        this.footer = null;
    }

    public final void select(Footer footer, short mode) {
        this.footer = footer;
        // A null footer throws here, before the header is cleared.
        this.footer.mode = mode;
        // Header and footer are mutually exclusive: selecting one clears the other, so select()
        // reports at most one.
        this.header = null;
        HeaderDefinition result = HeaderDefinition.lookup(footer.typeId);
        // The style is read through the Header type, not through the definition itself.
        Header resolved = result;
        if (result.kind == 2) {
            this.footer.configure((byte)1, (short)46, (short)0);
        }
        this.footer.style = resolved.style;
    }

    /** Returns 0 if a header is selected, 1 if a footer is selected, -1 if neither. */
    public final byte select() {
        if (this.header != null) {
            return 0;
        }
        if (this.footer != null) {
            return 1;
        }
        return -1;
    }
}
