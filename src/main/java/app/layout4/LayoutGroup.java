/*
 * Public grid settings for a BaseLayout subclass, whose setIndex override ignores the index.
 */
package app.layout4;

public class LayoutGroup extends BaseLayout {
	public int columns;
	public int rows;
	
	public int spacing;
	public int padding;
	
	public int offset;
	
	public String[] labels;
	
	// Intentionally does nothing here.
	@Override
	public void setIndex(int idx){
	}
}
