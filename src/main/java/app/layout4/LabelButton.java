/*
 * Paints a button as a skin frame, then the inherited widget content, then an optional 20 by 20
 * icon, then labels drawn 30 pixels right of x. The constructor stores the ordinal as depth, which
 * every label draw receives.
 */
package app.layout4;

public final class LabelButton
  extends Widget
{
    public String[] labels = null;
    
    public int offsetX, offsetY;
    
    public int spacing;
    
    public LabelButton(final String text, 
      final byte kind, final short width, final short height, 
      final byte ordinal)
    {
	this.text = text;
	this.kind = kind;
	this.width = width;
	this.height = height;
	this.depth = ordinal;
    }
    
    public final void paint(final Surface surface, 
      final int x, final int y, final int offset)
    {
	// The frame comes first so the widget content painted by super lies on top of it.
	surface.drawFrame(Skin.buttonFrame, x, y, 3);
	
	super.paint(surface, x, y, offset);
	
	paintLabels(surface, x, y);
    }
    
    public final void paintLabels(final Surface surface, final int x, final int y)
    {
	Frame tmpFrame;
	
	if ((tmpFrame = getFrameOrNull()) != null)
	{
	    if (tmpFrame.icon != null)
	    {
		surface.drawIcon(
		  tmpFrame.icon, 
		  0, 0,
		  20, 20,
		  0, x + 4, y + 4, 0);
	    }
	}

	if (labels != null)
	{
	    // One label sits four pixels lower; several stack 13 pixels apart; an empty array draws
	    // nothing.
	    switch (labels.length)
	    {
	    case 1:
		surface.drawText(
		  labels[0], x + 30, 
		  y + 4 + 4, 
		  0, depth);
		break;
		
	    default:
		// Multiple labels are stacked one line apart
		int lineY = y + 4;
		
		for (int i = 0; i < labels.length; i++)
		{
		    Skin.drawText(surface,
		      labels[i], x + 30,
		      lineY, 0, depth);
		    
		    lineY += 13;
		}
		
		break;
	    }
	}	
    }
}
