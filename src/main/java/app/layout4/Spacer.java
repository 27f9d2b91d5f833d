/*
 * Both constructors do nothing, so the byte argument is ignored.
 */
package app.layout4;

public final class Spacer
{
    public Spacer()
    {
	
    }
    
    public Spacer(final byte spacerType)
    {
	
    }
}
