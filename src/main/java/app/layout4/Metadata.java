package app.layout4;

/**
 * <p>
 * A class of metadata relating to layouts.
 * </p>
 * 
 */

public final class Metadata
{
  /**
   * <p>
   * The width.
   * </p>
   * 
   */

  public short width;

  /**
   * <p>
   * The height.
   * </p>
   * 
   */

  public short height;

  /**
   * <p>
   * The flags.
   * </p>
   * 
   */

  public byte   flags;
}
