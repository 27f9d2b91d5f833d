/*
 * Three shorts with kind and flag bytes.
 */
package app.layout4;

public final class ShortTriplet 
{
	public short first;
	public short second;
	public short third;
	public byte kind;
	public byte flag=0;
	
	/**
	 * Args come second, third, first; casts keep each int's low 16 bits.
	 */
	public ShortTriplet(int second, int third, int first)
	{
		this.first=(short)first;
		this.second=(short)second;
		this.third=(short)third;
	}
	
	
}
