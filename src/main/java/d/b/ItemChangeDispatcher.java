package d.b;

// Forwards item-change notifications to the listener when one is set,
// then continues the change handling in the superclass.
public class ItemChangeDispatcher extends ItemChangeBase
{
    @Override
    public final void onItemChanged(int index)
    {
        if (parent.listener != null)
        {
            parent.listener.onItemChanged(index);
        }
        // Superclass handling always runs, after the listener when one is set.
        super.onItemChanged(index);
    }
}
