package app.codec;

public class BufferEncoder extends Widget
{

	public final void encode(int v, byte mode)
	{
		int vi = viewHeight;

		if (source != null && source.bottomBar != null)
		{
			vi -= source.bottomBar.height;
		}

		if (source != null)
		{
			if (mode == 1)
			{
				int shift = 0;
				int count;

				// 0: stick to the end, 1: keep the current position, 2: move along with the added lines
				if (scroller != null && (shift = scroller.position) != 0 && shift != scroller.maximum)
				{
					// A position within one view height of the old maximum counts as near the end,
					// so the view moves along with the added lines.
					if (shift < scroller.maximum - viewHeight)
					{
						count = 1;
					}
					else
					{
						count = 2;
					}
				}
				else
				{
					count = 0;
				}

				if (scroller == null)
				{
					scroller = new Scroller(position, anchor, maximum, vi,
							source.text.getLineCount() * TextMetrics.lineHeight - vi, true);
				}
				else
				{
					scroller.maximum = source.text.getLineCount() * TextMetrics.lineHeight - vi;
					// Text shorter than the visible height would give a negative maximum, so it is
					// held at zero.
					if (scroller.maximum < 0)
					{
						scroller.maximum = 0;
					}
				}

				if (count == 0)
				{
					scroller.setPosition(scroller.maximum);
					return;
				}

				if (count == 1)
				{
					scroller.setPosition(shift);
					scroller.anchor = shift;
					return;
				}

				// The shift is v lines in pixels; for example, v = 3 at lineHeight 12 moves 36.
				scroller.setPosition(shift + v * TextMetrics.lineHeight);
				return;
			}

			if (mode == 0)
			{
				scroller = new Scroller(position, anchor, maximum, vi,
						source.text.getLineCount() * TextMetrics.lineHeight - vi, true);
				scroller.setPosition(scroller.maximum);
				scroller.anchor = scroller.maximum;
			}
		}
	}
}
