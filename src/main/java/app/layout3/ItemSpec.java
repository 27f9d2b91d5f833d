/*
 * Plain data holder: the constructor stores width, height, title and the SpecEntry array reference
 * unchanged.
 */
package app.layout3;

public final class ItemSpec
{
  public short width, height;
  public String title;
  public SpecEntry[] items;

  public ItemSpec(short width,
                  short height,
                  String title,
                  SpecEntry[] items)
  {
    this.width = width;
    this.height = height;
    this.title = title;
    this.items = items;
  }
}
