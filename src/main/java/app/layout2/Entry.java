/*
 * Mutable record of byte fields, an int address and optional text; each constructor fills a
 * different subset.
 */
package app.layout2;

public final class Entry
{
	public byte highbyte;
	public byte nextbyte;
	public byte flags;
	public byte stepLength;
	public int address;
	public String text;
	
	public Entry()
	{
		
	}
	
	public Entry(byte high, int address)
	{
		stepLength = -1;
		highbyte = high;
		this.address = address;
	}
	
	public Entry(byte high, int address, byte next)
	{
		stepLength = -1;
		highbyte = high;
		this.address = address;
		// Overwrites the -1 default above, so stepLength ends equal to next.
		stepLength = next;
	}
	
	public Entry(String text, byte zero, byte flags)
	{
		stepLength = -1;
		this.text = text;
		nextbyte = zero;
		this.flags = flags;
		stepLength = -1;
	}
}
