/*
 * Turns command codes into actions on the selected item, and moves the cursor to the last entry
 * with a positive count. In dispatch, code 0 shows a form with ok and back commands, codes 1 and 2
 * close the current screen and send a session request, and code 3 closes the view.
 */
package e.b;

public final class Dispatcher
    extends BaseView
{
	public final void dispatch(final int code, final int arg)
	{
		switch(code)
		{
		default:
			break;
			
		case 0:
			if(selectedItem != null)
			{
				final Form form;
				(form = new Form()).add(okCommand);
				form.add(backCommand);
				app.layout3.ScreenManager.show(new StringBuffer(String.valueOf(selectedItem.name)).append(app.layout3.Texts.suffix).toString(), form, true);
				return;
			}
			break;

		case 1:
			app.layout3.ScreenManager.closeCurrent();
			if(selectedItem != null)
			{
				// The id is narrowed to short, so ids above 32767 wrap to negative values.
				Session.getInstance().request((byte) 7, selectedItem.name, (short)selectedItem.id, (byte)0);
				return;
			}
			break;

		case 2:
			app.layout3.ScreenManager.closeCurrent();
			if(selectedItem != null)
			{
				Session.getInstance().request((byte) 16, selectedItem.name, (short)selectedItem.id, (byte)0);
				return;
			}
			break;

		case 3:
			close();
			break;
		}
	}

	// Moves the cursor to the last entry whose count is positive, then refreshes the view.
	public final void resetCursor()
	{
		// On an empty list the cursor becomes -1 and the loop never runs; if no count is positive,
		// the cursor stays on the last entry.
		cursor = entries.size()-1;
		for(int i = cursor; i >= 0; i--)
		{
			if(((Entry) entries.get(i)).count > 0)
			{
				cursor = i;
				break;
			}
		}

		applyCursor();
		updateLayout();
		redraw();
	}
}
