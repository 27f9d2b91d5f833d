/*
 * Holds three mutable ints; the constructor takes them in third, first, second order.
 */
package app.layout4;

public final class IntTriplet
{
	public int first;
	public int second;
	public int third;
	
	public IntTriplet(int third, int first, int second)
	{
		this.first=first;
		this.second=second;
		this.third=third;
	}
	
}
