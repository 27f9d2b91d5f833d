/*
 * Holds three int values in public mutable fields, stored unchanged as passed to the constructor.
 */
package app.layout;

public final class IntTriple
{
  public int second;

  public int third;

  public int first;

  public IntTriple(int firstValue, int secondValue, int thirdValue)
  {
    this.first = firstValue;
    this.second = secondValue;
    this.third = thirdValue;
  }
}
