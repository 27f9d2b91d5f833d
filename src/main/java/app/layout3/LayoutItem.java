/*
 * Adds size limits, weight and tags to LayoutElement; apply does nothing here.
 */
package app.layout3;

public class LayoutItem extends LayoutElement
{
  public int minWidth, minHeight;

  public int maxWidth, maxHeight;

  public int weight;

  public String[] tags;

  // does nothing by default
  public void apply(int factor) {
  }
}
