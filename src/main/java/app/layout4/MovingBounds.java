/*
 * Mutable rectangle that init fills in; each apply then shifts it by the stored offsets and counts
 * the call.
 */
package app.layout4;

public final class MovingBounds {
	
	public int x;
	public int y;
	
	public int width;
	public int height;
	
	private int offsetX;
	private int offsetY;
	
	public int count;
	
	public int total;
	
	public boolean flag = false;
	
	public final void init(int x, int y, int width, int height, int offsetX, int offsetY, boolean flag){
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.flag = flag;
	}
	
	/**
	 * Width and height grow by the same offsets as x and y, so offsetX 2 turns x 5, width 10 into
	 * 7, 12.
	 */
	public final void apply(){
		this.x += this.offsetX;
		this.y += this.offsetY;
		this.width += this.offsetX;
		this.height += this.offsetY;
		this.count += 1;
	}
}
