/*
 * Keeps either a page state or a page entry, with each setter clearing the other slot; kind
 * reports which one is held.
 */
package app.layout;

public final class LayoutHolder
{
    public PageState first;
    public PageEntry second;

    public LayoutHolder()
    {
        super();
    }

    public final void setFirst(PageState obj)
    {
        first = obj;
        second = null;
    }

    public final void attach(PageEntry page, short s)
    {
        second = page;
        second.code = s;
        first = null;
        // The looked-up entry state is also used as a PageState, whose target is copied onto the
        // entry below.
        EntryState holder = EntryState.lookup(page.key);
        PageState state = holder;
        // Only kind 2 triggers the extra attach call on the entry.
        if(holder.kind == 2)
        {
            second.attach((byte)1, (short)46, (short)0);
        }
        second.target = state.target;
    }

    // 0 when a state is held, 1 when an entry is held, -1 when neither
    public final byte kind()
    {
        if(first != null)
        {
            return (byte)0;
        }
        if(second != null)
        {
            return (byte)1;
        } else
        {
            return (byte)-1;
        }
    }
}
