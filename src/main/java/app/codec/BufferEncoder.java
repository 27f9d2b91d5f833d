/*
 * Updates a text view's scroll state after its line count changes, using the view height minus any
 * bottom bar as the visible height. Mode 1 picks a scroll behaviour from the old position, then
 * recomputes the maximum and repositions; mode 0 rebuilds the scroller at the end.
 */
package app.codec;

public class BufferEncoder extends Widget
{

	public final void encode(int addedLines, byte mode)
	{
		int visibleHeight = viewHeight;

		if (source != null && source.bottomBar != null)
		{
			visibleHeight -= source.bottomBar.height;
		}

		if (source != null)
		{
			if (mode == 1)
			{
				int oldPosition = 0;
				int scrollMode;

				// 0: stick to the end, 1: keep the current position, 2: move along with the added lines
				if (scroller != null && (oldPosition = scroller.position) != 0 && oldPosition != scroller.maximum)
				{
					// This compares against the maximum from before the recompute. With viewHeight
					// 100 and maximum 500, position 300 keeps its place while position 450 follows
					// the new lines.
					if (oldPosition < scroller.maximum - viewHeight)
					{
						scrollMode = 1;
					}
					else
					{
						scrollMode = 2;
					}
				}
				else
				{
					scrollMode = 0;
				}

				// A null scroller leaves oldPosition at 0, so this path always takes mode 0.
				if (scroller == null)
				{
					scroller = new Scroller(position, anchor, maximum, visibleHeight,
							source.text.getLineCount() * TextMetrics.lineHeight - visibleHeight, true);
				}
				else
				{
					scroller.maximum = source.text.getLineCount() * TextMetrics.lineHeight - visibleHeight;
					// The maximum cannot go negative when the text is shorter than the visible
					// area.
					if (scroller.maximum < 0)
					{
						scroller.maximum = 0;
					}
				}

				if (scrollMode == 0)
				{
					scroller.setPosition(scroller.maximum);
					return;
				}

				if (scrollMode == 1)
				{
					scroller.setPosition(oldPosition);
					scroller.anchor = oldPosition;
					return;
				}

				// The move is addedLines lines in pixels; for example, 3 lines at lineHeight 12 move 36.
				scroller.setPosition(oldPosition + addedLines * TextMetrics.lineHeight);
				return;
			}

			if (mode == 0)
			{
				scroller = new Scroller(position, anchor, maximum, visibleHeight,
						source.text.getLineCount() * TextMetrics.lineHeight - visibleHeight, true);
				scroller.setPosition(scroller.maximum);
				scroller.anchor = scroller.maximum;
			}
		}
	}
}
