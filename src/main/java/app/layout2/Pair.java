/*
 * Mutable holder grouping two Node references, stored as given.
 */
package app.layout2;

public final class Pair
{
	public Node first;
	
	public Node second;
	
	public Pair
	(
			Node first,
			Node second
	)
	{
		this.first = first;
		this.second = second;
	}
}
